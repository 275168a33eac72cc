/*
 * Holds the suspension point of ServiceClient.probeService. Resumption stores the value in result,
 * flags label and re-enters probeService with this frame.
 */
package app.vpn.service;

public final class ProbeServiceContinuation extends fg.ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceClient controller;

    public ProbeServiceContinuation(ServiceClient controller, fg.ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    /**
     * probeService yields a plain start time, which CoreRuntime.refresh compares with 0L, so no
     * Result box belongs here.
     */
    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // probeService's value is returned as is, without the kotlinboxes.Result box that several other
        // steps add.
        return this.controller.probeService(this);
    }
}
