/*
 * Holds the suspension point of CoreRuntime.fetchLocked while it waits for engineLock. Resumption
 * stores the delivered value in result, flags label and re-enters fetchLocked with this frame.
 */
package app.vpn.service;

/* Continuation for CoreRuntime.fetchLocked */
public final class FetchLockedContinuation extends fg.ContinuationImpl {
    public Object result;
    public int label;
    public final CoreRuntime controller;
    public coroutinesync.a_2 savedSession;
    public int savedIndex;

    public FetchLockedContinuation(CoreRuntime controller, fg.ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.controller.fetchLocked(this);
        // A suspended outcome passes through unchanged; any finished outcome is boxed in kotlinboxes.Result
        // before it reaches the caller.
        if (outcome == eg.CoroutineSingletons.COROUTINE_SUSPENDED) return outcome;
        // fetchLocked is declared to return Result<Long>, which is why its finished value is boxed
        // here.
        return new kotlinboxes.Result(outcome);
    }
}
