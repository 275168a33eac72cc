/*
 * Static completion path for the single pending consent request kept in PermissionRequester's
 * PENDING slot.
 */
package app.requests;

import app.vpn.PendingSlot;
import app.vpn.PermissionRequester;

import kotlin.ResultKt;
import kotlin.Unit;

import vpn.PendingRequest;
import vpn.ServiceErrorCode;
import vpn.VpnException;

/**
 * Completes the pending consent request with the given id: success without an error code, else a
 * VpnException with it. An id that is not the pending one, or null, is ignored, so a second
 * completion of the same request does nothing.
 */
public final class RequestCompleter {
    public static void complete(Long requestId, ServiceErrorCode error) {
        if (requestId == null) {
            return;
        }
        PendingSlot pending = PermissionRequester.PENDING;
        PendingRequest request;
        // Read and clear happen under one lock, so two concurrent completions can't both take the
        // request.
        synchronized (pending) {
            request = (PendingRequest) pending.request;
            if (request == null || request.requestId != requestId) {
                return;
            }
            pending.request = null;
        }
        // Runs after the lock is released, so the callback never executes while holding the slot's
        // monitor; success passes Unit, an error passes a Result failure.
        request.callback.invoke(error == null ? Unit.INSTANCE : ResultKt.createFailure(new VpnException(error, null)));
    }
}
