/*
 * Wraps an ack binder from another process so that acknowledge() becomes a one-way Binder call
 * with code 1 and only the interface token as payload. asInterface is the entry point: it returns
 * null for a null binder and the object itself when in-process. Otherwise it returns a new proxy
 * with remote set.
 */
package acceptance;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends an acknowledgement to an ack binder in another process.
 */
public final class IAckInterfaceProxy implements IAckInterface {
    public IBinder remote;

    @Override
    public final void acknowledge() throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.welvato.client.service.IAckInterface");
            remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled whether or not transact throws.
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * The local ack object when in-process, otherwise a proxy for the remote binder.
     */
    public static IAckInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface("com.welvato.client.service.IAckInterface");
        if (local instanceof IAckInterface) {
            return (IAckInterface) local;
        }
        IAckInterfaceProxy proxy = new IAckInterfaceProxy();
        proxy.remote = binder;
        return proxy;
    }
}
