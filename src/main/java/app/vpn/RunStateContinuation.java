/*
 * Coroutine frame for PermissionRequester.runState. On resume it stores the result, sets the
 * label's sign bit and calls runState again with itself to continue.
 */
package app.vpn;

public final class RunStateContinuation extends fg.c_2 {
    public Object result;
    public int label;
    public final PermissionRequester manager;

    public RunStateContinuation(PermissionRequester manager, fg.c_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PermissionRequester.runState(this.manager, this);
    }
}
