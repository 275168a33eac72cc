/*
 * Holds the suspension point of ServiceClient.setDebugLoggingEnabled. On resumption the delivered
 * value goes to result, label gets its resumption flag and setDebugLoggingEnabled is entered again
 * with this frame.
 */
package app.vpn.service;

public final class SetDebugLoggingEnabledContinuation extends fg.ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The ServiceClient whose setDebugLoggingEnabled is re-entered; final, so a frame always
     * resumes the same client.
     */
    public final ServiceClient controller;

    public SetDebugLoggingEnabledContinuation(ServiceClient controller, fg.ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        result = this.controller.setDebugLoggingEnabled(false, this);
        // The suspended marker passes through unchanged. A finished setDebugLoggingEnabled value is
        // wrapped in kotlinboxes.Result before it returns.
        if (result == eg.CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return new kotlinboxes.Result(result);
    }
}
