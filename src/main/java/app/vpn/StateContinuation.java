package app.vpn;

public final class StateContinuation extends fg.c_2 {
    public Object result;
    public int label;
    public final PermissionRequester manager;

    public StateContinuation(PermissionRequester manager, fg.c_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object state = this.manager.checkState(false, this);
        // The suspend marker passes through unchanged; any completed value is wrapped in kotlinboxes.i_2.
        return state == eg.a_2.COROUTINE_SUSPENDED ? state : new kotlinboxes.i_2(state);
    }
}
