/*
 * Holds the suspension point of CoreRuntime.updateLocked while it waits for engineLock before
 * setting the state from running. Resumption stores the value in result, flags label and re-enters
 * updateLocked with this frame.
 */
package app.vpn.service;

/* Continuation for CoreRuntime.updateLocked */
public final class UpdateLockedContinuation extends fg.ContinuationImpl {
    public Object result;
    public int label;
    public final CoreRuntime controller;
    public int savedIndex;
    public coroutinesync.a_2 savedSession;

    public UpdateLockedContinuation(CoreRuntime controller, fg.ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // updateLocked's return value, suspended marker included, goes straight back to the caller
        // without a kotlinboxes.Result box.
        return this.controller.updateLocked(this);
    }
}
