/*
 * Holds the suspension point of ServiceClient.startService, which CoreRuntime.startCore calls once
 * consent is held. Resumption stores the value in result, flags label and re-enters startService
 * with this frame.
 */
package app.vpn.service;

public final class StartServiceContinuation extends fg.ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceClient controller;

    public StartServiceContinuation(ServiceClient controller, fg.ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        result = this.controller.startService(null, 0L, this);
        // The suspended marker passes through unchanged. A finished startService value is wrapped
        // in kotlinboxes.Result before it returns.
        if (result == eg.CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        // startCore treats startService's value as a Result<Long> start time, which matches this
        // box.
        return new kotlinboxes.Result(result);
    }
}
