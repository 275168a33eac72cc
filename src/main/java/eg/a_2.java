/*
 * The same suspension marker object under another class, so identity comparisons still match.
 */
package eg;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** kotlin's suspension marker under its shortened name. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private a_2() {
    }
}
