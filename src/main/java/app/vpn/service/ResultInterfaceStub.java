/*
 * Binder endpoint that hands a single long result back to a suspended coroutine. Transaction code
 * 1 reads one long from the parcel and passes it to onResult, which resumes the stored
 * continuation with it. The descriptor query replies with the interface name, and other codes go
 * to Binder's default handling.
 */
package app.vpn.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultInterfaceStub extends Binder implements acceptance.IResultInterface {
    public final kotlinx.coroutines.CancellableContinuation callback;

    public ResultInterfaceStub(kotlinx.coroutines.CancellableContinuation callback) {
        this.callback = callback;
        this.attachInterface(this, "com.welvato.client.service.IResultInterface");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onResult(long value) {
        kotlinx.coroutines.CancellableContinuation continuation = this.callback;
        // The value is delivered only when continuation.isActive() is true; otherwise the call returns
        // and the value is dropped.
        if (continuation.isActive()) {
            continuation.resumeWith(value);
        }

    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes outside the user transaction range, such as the descriptor query, carry no
        // interface token, so the check is limited to that range.
        if (FIRST_CALL_TRANSACTION <= code && LAST_CALL_TRANSACTION >= code) {
            data.enforceInterface("com.welvato.client.service.IResultInterface");
        }

        // 1598968902 is the binder's interface descriptor query
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString("com.welvato.client.service.IResultInterface");
            return true;
        } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        } else {
            this.onResult(data.readLong());
            return true;
        }
    }
}
