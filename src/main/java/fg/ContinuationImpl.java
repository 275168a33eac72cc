/*
 * Passes completion to Kotlin's ContinuationImpl, which takes its coroutine context from it.
 */
package fg;

import kotlin.coroutines.Continuation;

/** kotlin's ContinuationImpl under the name the Java continuation frames extend. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
