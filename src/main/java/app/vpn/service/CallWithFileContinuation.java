/*
 * Suspension frame for FileCalls.callWithFile. When the awaited value arrives, invokeSuspend
 * records it in result, sets the resumption flag on label and calls callWithFile again with this
 * frame.
 */
package app.vpn.service;

import java.io.File;

import app.encoders.FileCalls;

public final class CallWithFileContinuation extends fg.ContinuationImpl {
    /**
     * Holds a File for callWithFile across the suspension; nothing in this class sets it.
     */
    public File file;
    public Object result;
    public int label;

    public CallWithFileContinuation(dg.Continuation completion) {
        super(completion);
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The value from FileCalls.callWithFile goes back unboxed, suspended marker included, to
        // whoever resumed this continuation.
        return FileCalls.callWithFile(null, null, this);
    }
}
