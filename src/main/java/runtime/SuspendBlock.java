/*
 * Bridges blocks written against Java names to Kotlin's coroutine machinery. create is fixed to
 * forward to newInstance with the completion first, and subclasses supply the body through step.
 */
package runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * SuspendLambda for the merged suspend blocks that name its methods newInstance (create, with the
 * arguments swapped) and step (invokeSuspend). Kotlin cannot extend SuspendLambda itself; a Kotlin
 * subclass overrides invokeSuspend with kotlin's Result parameter and hands the raw value to step.
 */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return newInstance(completion, value);
    }

    public abstract Continuation newInstance(Continuation completion, Object receiver);

    public abstract Object step(Object result);
}
