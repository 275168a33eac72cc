/*
 * Implementers supply only i; the default invoke passes both arguments to i unchanged.
 */
package kotlinfunctions;

import kotlin.jvm.functions.Function2;

/** kotlin's Function2 with its shortened method name i. */
public interface p_2<A, B, R> extends Function2<A, B, R> {
    R i(A a, B b);

    @Override
    default R invoke(A a, B b) {
        return i(a, b);
    }
}
