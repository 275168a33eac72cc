/*
 * Holds the suspended state of CoreRuntime.applyOptions: label records where it stopped, result
 * the value it resumes with, and options what it was applying. Resuming calls invokeSuspend, which
 * stores the value, flags label and calls applyOptions again with this same object.
 */
package app.vpn.service;

import com.welvato.client.service.models.VpnOptions;

/* Continuation for CoreRuntime.applyOptions */
public final class ApplyOptionsContinuation extends fg.ContinuationImpl {
    public Object result;
    public int label;
    public final CoreRuntime controller;
    public VpnOptions options;

    public ApplyOptionsContinuation(CoreRuntime controller, fg.ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // applyOptions's value is returned unboxed, so the suspended marker and a finished result
        // pass through alike.
        return this.controller.applyOptions(this);
    }
}
