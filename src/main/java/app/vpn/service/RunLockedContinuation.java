/*
 * Holds the suspension point of CoreRuntime.runLocked while it waits for engineLock to read
 * running. Resumption stores the value in result, flags label and re-enters runLocked with this
 * frame; its Boolean result needs no Result box.
 */
package app.vpn.service;

/* Continuation for CoreRuntime.runLocked */
public final class RunLockedContinuation extends fg.ContinuationImpl {
    public Object result;
    public int label;
    public final CoreRuntime controller;
    public int savedIndex;
    public coroutinesync.a_2 savedSession;

    public RunLockedContinuation(CoreRuntime controller, fg.ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // runLocked's return value, suspended marker included, goes straight back to the caller
        // without a kotlinboxes.Result box.
        return this.controller.runLocked(this);
    }
}
