package app.camera;

import core.UnitValue;
import coroutines.JobHandle;
import checks.LongHolder;
import functions.SuspendProvider;
import vpn.PendingRequest;
import state.ActiveRequest;
import app.vpn.PermissionRequester;

/**
 * Each kind clears shared state only if it still refers to the object captured at creation, so a
 * newer job or request set meanwhile is left in place.
 */
public final class Callback implements SuspendProvider {
    public final int kind;
    public final Object owner;
    public final Object holder;

    public Callback(Object owner, int kind, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override // functions.SuspendProvider
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                JobHandle job = (JobHandle) this.owner;
                JobHolder jobHolder = (JobHolder) this.holder;
                if (job.equals(jobHolder.activeJob)) {
                    jobHolder.activeJob = null;
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                androidx.recyclerview.widget.c_2 pending = PermissionRequester.PENDING;
                long requestId = ((LongHolder) this.owner).value;
                // The match check and the clear happen together under the pending slot's lock, so
                // a replacement made between them cannot be wiped out.
                synchronized (pending) {
                    PendingRequest pendingRequest = (PendingRequest) pending.c;
                    if (pendingRequest != null && pendingRequest.requestId == requestId) {
                        pending.c = null;
                    }
                }
                ((PermissionRequester) this.holder).cancelRequest(((LongHolder) this.owner).value);
                return UnitValue.INSTANCE;
            }
            default: {
                PermissionRequester permissionRequester = (PermissionRequester) this.owner;
                if (permissionRequester.activeRequest == (ActiveRequest) this.holder) {
                    permissionRequester.activeRequest = null;
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
