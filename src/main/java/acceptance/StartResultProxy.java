/*
 * Client-side proxy for the start callback. onStarted writes the interface token, then startTime,
 * then errorCode into a pooled Parcel. It sends the parcel to the held binder as one-way
 * transaction 1 and recycles it afterwards.
 */
package acceptance;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class StartResultProxy implements IStartResultInterface {

    public IBinder binder;

    @Override
    public final void onStarted(String errorCode, long startTime) {
        try {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("com.welvato.client.service.IStartResultInterface");
                // The receiver must read the long before the string, which is the reverse of the
                // parameter order.
                parcel.writeLong(startTime);
                parcel.writeString(errorCode);

                binder.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
