/*
 * Makes invokeSuspend final and forwards it to m, so subclasses supply their step only through m.
 */
package fg;

import kotlin.coroutines.Continuation;

/**
 * kotlin's ContinuationImpl for the Java continuation frames that keep the shortened name m for
 * invokeSuspend.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        // The raw result, whether a value or a failure, reaches m unchanged.
        return m(result);
    }

    public abstract Object m(Object result);
}
