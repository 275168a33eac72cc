/*
 * Coroutine frame for PermissionRequester.connect. On resume it stores the result, sets the
 * label's sign bit and calls connect again with itself so the suspended call continues.
 */
package app.vpn;

public final class ConnectContinuation extends fg.c_2 {
    public Object result;
    public int label;
    public final PermissionRequester manager;

    public ConnectContinuation(PermissionRequester manager, fg.c_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PermissionRequester.connect(this.manager, this);
    }
}
