/*
 * Gives Kotlin subclasses a SuspendLambda base whose create is final and forwards to j, so j is
 * the only creation hook.
 */
package fg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * SuspendLambda for Kotlin subclasses that keep the shortened names (j creates, m runs). Kotlin
 * cannot extend SuspendLambda itself, and a subclass overrides invokeSuspend with kotlin's Result
 * parameter, handing the raw value to m.
 */
public abstract class KotlinSuspendLambda extends SuspendLambda {
    public KotlinSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The arguments are swapped: create receives (value, completion), and j takes (completion,
        // value), so every j must follow that order.
        return j(completion, value);
    }

    public abstract Continuation j(Continuation completion, Object value);

    public abstract Object m(Object result);
}
