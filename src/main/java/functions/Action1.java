/*
 * Lets Java code implement a one-argument Kotlin function by writing call, because invoke only
 * forwards its argument to it.
 */
package functions;

import kotlin.jvm.functions.Function1;

/** kotlin's Function1 with its method named call. */
public interface Action1 extends Function1<Object, Object> {
    Object call(Object a);

    @Override
    default Object invoke(Object a) {
        return call(a);
    }
}
