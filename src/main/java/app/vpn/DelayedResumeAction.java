package app.vpn;

public final class DelayedResumeAction implements ng.l_2 {
    public final zg.i_2 continuation;
    public final PermissionRequester manager;
    public final og.r_2 timeoutRef;

    public DelayedResumeAction(zg.i_2 cancellableContinuation, PermissionRequester permissionRequester, og.r_2 longRef) {
        this.continuation = cancellableContinuation;
        this.manager = permissionRequester;
        this.timeoutRef = longRef;
    }

    @Override
    public final Object b(Object obj) {
        Object result = ((zf.i_2) obj).a;
        zg.i_2 cancellableContinuation = this.continuation;
        // resumeWith runs only when a() holds; onTimeout below runs whether or not the
        // continuation was resumed.
        if (cancellableContinuation.a()) {
            cancellableContinuation.resumeWith(new zf.i_2(result));
        }
        this.manager.onTimeout(this.timeoutRef.a);
        return zf.n_2.a;
    }
}
