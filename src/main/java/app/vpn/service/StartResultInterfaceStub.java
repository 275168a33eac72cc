/*
 * Binder endpoint that receives the outcome of a start request and resumes a waiting coroutine
 * with it. Transaction code 1 unmarshals a runtime and an error code, and onStarted wraps them in
 * a StartCallbackResult for the stored continuation. The descriptor query replies with the
 * interface name, and other codes fall through to Binder's default handling.
 */
package app.vpn.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class StartResultInterfaceStub extends Binder implements acceptance.IStartResultInterface {
    public final kotlinx.coroutines.CancellableContinuation callback;

    public StartResultInterfaceStub(kotlinx.coroutines.CancellableContinuation callback) {
        this.callback = callback;
        this.attachInterface(this, "com.welvato.client.service.IStartResultInterface");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onStarted(String errorCode, long runtime) {
        kotlinx.coroutines.CancellableContinuation continuation = this.callback;
        // The result is built and delivered only when continuation.isActive() is true; otherwise this
        // callback does nothing.
        if (continuation.isActive()) {
            continuation.resumeWith(new StartCallbackResult(errorCode, runtime));
        }

    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (FIRST_CALL_TRANSACTION <= code && LAST_CALL_TRANSACTION >= code) {
            data.enforceInterface("com.welvato.client.service.IStartResultInterface");
        }

        // 1598968902 is the binder's interface descriptor query
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString("com.welvato.client.service.IStartResultInterface");
            return true;
        } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        } else {
            // The runtime long is read before the error-code string to match the parcel's write
            // order, even though onStarted takes them the other way round; swapping the reads
            // would misparse the parcel.
            long runtime = data.readLong();
            this.onStarted(data.readString(), runtime);
            return true;
        }
    }
}
