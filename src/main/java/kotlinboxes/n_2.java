/*
 * Non-instantiable holder that exposes Kotlin's Unit singleton as a static field.
 */
package kotlinboxes;

import kotlin.Unit;

/** kotlin.Unit under its shortened name. */
public final class n_2 {
    public static final Unit a = Unit.INSTANCE;

    private n_2() {
    }
}
