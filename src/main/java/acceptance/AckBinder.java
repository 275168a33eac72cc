/*
 * Implements a one-method acknowledgement interface as a Binder. A call to acknowledge resumes the
 * stored coroutine continuation with Unit. That call can come from a local caller or from a remote
 * transaction with code 1.
 */
package acceptance;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AckBinder extends Binder implements IAckInterface {

    public final int mode;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public AckBinder(kotlinx.coroutines.CancellableContinuation cancellableContinuation, int mode) {
        super();
        this.mode = mode;
        this.continuation = cancellableContinuation;
        attachInterface(this, "com.welvato.client.service.IAckInterface");
    }

    @Override
    public final void acknowledge() {
        continuation.resumeWith(kotlin.Unit.INSTANCE);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes in the user call range must carry the descriptor token. enforceInterface throws
        // SecurityException on a mismatch, so such a parcel never reaches acknowledge.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.welvato.client.service.IAckInterface");
        }

        // INTERFACE_TRANSACTION lies outside that range, so it gets the descriptor back without
        // any token check.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString("com.welvato.client.service.IAckInterface");
            return true;
        }
        if (code == 1) {
            acknowledge();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
