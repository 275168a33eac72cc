/*
 * Holds the suspension point of CoreRuntime.runGuarded, the start that runs startCore under
 * NonCancellable. Resumption stores the value in result, flags label and re-enters runGuarded with
 * this frame; runGuarded returns Unit, so no Result box applies.
 */
package app.vpn.service;

/* Continuation for CoreRuntime.runGuarded */
public final class RunGuardedContinuation extends fg.ContinuationImpl {
    public Object result;
    public int label;
    public final CoreRuntime controller;
    public coroutinesync.c_2 savedSession;

    public RunGuardedContinuation(CoreRuntime controller, dg.Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // runGuarded's return value, suspended marker included, is handed back as is, without a
        // kotlinboxes.Result box.
        return this.controller.runGuarded(this);
    }
}
