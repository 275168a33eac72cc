package app.lambdas;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments (kotlin Function0) whose body is create.
 */
public interface ValueFactory extends Function0 {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
