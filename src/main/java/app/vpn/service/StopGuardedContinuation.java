/*
 * Holds the suspension point of CoreRuntime.stopGuarded, the stop whose finally calls finishStop.
 * Resumption stores the value in result, flags label and re-enters stopGuarded with this frame;
 * its Unit result takes no box.
 */
package app.vpn.service;

/* Continuation for CoreRuntime.stopGuarded */
public final class StopGuardedContinuation extends fg.ContinuationImpl {
    public Object result;
    public int label;
    public final CoreRuntime controller;
    public coroutinesync.c_2 savedSession;

    public StopGuardedContinuation(CoreRuntime controller, fg.ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // stopGuarded's return value, suspended marker included, is handed back as is, without a
        // kotlinboxes.Result box.
        return this.controller.stopGuarded(this);
    }
}
