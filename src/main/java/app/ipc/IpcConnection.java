/*
 * Keeps waiting requests in a SparseArray keyed by int; the array reference is final but its
 * contents change.
 */
package app.ipc;

import android.util.SparseArray;

/** Thin declaration of Play services' messenger connection: the requests waiting for a reply. */
public abstract class IpcConnection {
    public final SparseArray<IpcRequest> pendingRequests = new SparseArray<>();

    /** Unbinds when no request waits any more. */
    public abstract void unbindIfIdle();
}
