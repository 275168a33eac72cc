/*
 * Suspension frame for FileCalls.call. invokeSuspend keeps the resumed value in result, flags
 * label and calls FileCalls.call again with this frame.
 */
package app.vpn.service;

import app.encoders.FileCalls;

public final class FileCallContinuation extends fg.ContinuationImpl {
    public Object result;
    public int label;

    public FileCallContinuation(dg.Continuation completion) {
        super(completion);
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The value from FileCalls.call is returned unboxed, suspended marker included.
        return FileCalls.call(null, null, this);
    }
}
