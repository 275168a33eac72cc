/*
 * Function1 callback that completes a pending cancellable continuation with the value it receives.
 * It then tells PermissionRequester to finish the request whose id is held in the shared LongRef.
 */
package app.vpn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

public final class DelayedResumeAction implements Function1 {
    public final CancellableContinuation continuation;
    public final PermissionRequester manager;
    public final Ref.LongRef requestIdRef;

    public DelayedResumeAction(CancellableContinuation cancellableContinuation, PermissionRequester permissionRequester, Ref.LongRef requestIdRef) {
        this.continuation = cancellableContinuation;
        this.manager = permissionRequester;
        this.requestIdRef = requestIdRef;
    }

    @Override
    public final Object invoke(Object result) {
        CancellableContinuation cancellableContinuation = this.continuation;
        // resumeWith runs only while the continuation is active; finishRequest below runs whether
        // or not the continuation was resumed.
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(result);
        }
        // The id is read from the LongRef when the callback runs, so a value stored into it after
        // construction is the one used.
        this.manager.finishRequest(this.requestIdRef.element);
        return Unit.INSTANCE;
    }
}
