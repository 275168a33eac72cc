/*
 * Coroutine frame for VpnServicePlugin.getVpnOptions. On resume it stores the result, sets the
 * label's sign bit and calls getVpnOptions again with itself.
 */
package app.vpn;

public final class ServiceContinuation extends fg.c_2 {
    public Object result;
    public int label;
    public final VpnServicePlugin manager;

    public ServiceContinuation(VpnServicePlugin manager, fg.c_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.getVpnOptions(this);
    }
}
