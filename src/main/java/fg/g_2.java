package fg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * SuspendLambda for Java subclasses that keep the shortened names: j creates, m runs.
 */
public abstract class g_2 extends SuspendLambda {
    public g_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return j(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    public abstract Continuation j(Continuation completion, Object value);

    public abstract Object m(Object result);
}
