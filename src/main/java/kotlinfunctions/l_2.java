/*
 * Implementers supply only b; the default invoke passes its argument to b unchanged.
 */
package kotlinfunctions;

import kotlin.jvm.functions.Function1;

/** kotlin's Function1 with its shortened method name b. */
public interface l_2<A, R> extends Function1<A, R> {
    R b(A a);

    @Override
    default R invoke(A a) {
        return b(a);
    }
}
