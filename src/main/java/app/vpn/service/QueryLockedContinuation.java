/*
 * Holds the suspension point of CoreRuntime.queryLocked, which asks ServiceClient.fetchStatus for
 * the core variant state once engineLock is free. Resumption stores the value in result, flags
 * label and re-enters queryLocked with this frame.
 */
package app.vpn.service;

/* Continuation for CoreRuntime.queryLocked */
public final class QueryLockedContinuation extends fg.ContinuationImpl {
    public Object result;
    public int label;
    public final CoreRuntime controller;
    public int savedCount;
    public int savedIndex;
    public coroutinesync.a_2 savedSession;

    public QueryLockedContinuation(CoreRuntime controller, fg.ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        result = this.controller.queryLocked(this);
        // The suspended marker is returned as is, so the caller stays suspended. A finished
        // queryLocked value is wrapped in kotlinboxes.Result.
        if (result == eg.CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        // queryLocked is declared to return Result<Int>, so its finished value is boxed here.
        return new kotlinboxes.Result(result);
    }
}
