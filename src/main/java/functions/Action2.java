/*
 * The two-argument form of the same bridge: implementers write call, and Kotlin's invoke passes
 * both arguments to it unchanged.
 */
package functions;

import kotlin.jvm.functions.Function2;

/** kotlin's Function2 with its method named call. */
public interface Action2 extends Function2<Object, Object, Object> {
    Object call(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return call(a, b);
    }
}
