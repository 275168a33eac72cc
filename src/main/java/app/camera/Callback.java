/*
 * Bundles three cleanup callbacks behind one Function1, picked by kind. Each clears a shared slot
 * only if the slot still holds the object this callback was built with. Kind 0 clears a holder's
 * active job, kind 1 clears the static pending permission request and cancels it by id, and any
 * other kind clears a requester's active request. The argument passed to invoke is ignored.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import vpn.PendingRequest;
import state.ActiveRequest;
import app.vpn.PendingSlot;
import app.vpn.PermissionRequester;

public final class Callback implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object holder;

    public Callback(Object owner, int kind, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Job job = (Job) this.owner;
                JobHolder jobHolder = (JobHolder) this.holder;
                // Comparing against the captured job leaves any newer job stored since then in
                // place.
                if (job.equals(jobHolder.activeJob)) {
                    jobHolder.activeJob = null;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PendingSlot pending = PermissionRequester.PENDING;
                long requestId = ((Ref.LongRef) this.owner).element;
                // The id check runs under the slot's lock, so a different pending request stays
                // put. For example, request 8 survives when this callback holds 7, yet
                // cancelRequest below still runs with 7, outside the lock.
                synchronized (pending) {
                    PendingRequest pendingRequest = (PendingRequest) pending.request;
                    if (pendingRequest != null && pendingRequest.requestId == requestId) {
                        pending.request = null;
                    }
                }
                ((PermissionRequester) this.holder).cancelRequest(((Ref.LongRef) this.owner).element);
                return Unit.INSTANCE;
            }
            default: {
                PermissionRequester permissionRequester = (PermissionRequester) this.owner;
                // Identity comparison: only the exact request captured in holder is cleared.
                if (permissionRequester.activeRequest == (ActiveRequest) this.holder) {
                    permissionRequester.activeRequest = null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
