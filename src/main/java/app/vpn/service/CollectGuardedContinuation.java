/*
 * Holds the suspension point of CoreRuntime.collectGuarded, which waits on the state flow for
 * START or STOP. Each resumption stores the delivered value in result, flags label and re-enters
 * collectGuarded with this same frame.
 */
package app.vpn.service;

/* Continuation for CoreRuntime.collectGuarded */
public final class CollectGuardedContinuation extends fg.ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The CoreRuntime object that invokeSuspend calls back into.
     */
    public final CoreRuntime controller;
    public coroutinesync.c_2 savedSession;
    public kotlin.jvm.internal.Ref.ObjectRef savedSettings;

    public CollectGuardedContinuation(CoreRuntime controller, fg.ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // collectGuarded's value is returned unboxed, so the suspended marker and a finished
        // result pass through alike.
        return this.controller.collectGuarded(this);
    }
}
