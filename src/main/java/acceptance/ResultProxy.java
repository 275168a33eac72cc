/*
 * Client-side proxy for the result callback. onResult writes the interface token and the long into
 * a pooled Parcel and sends it to the held binder as one-way transaction 1. The parcel is recycled
 * even when transact throws.
 */
package acceptance;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultProxy implements IResultInterface {

    /**
     * Must be set before onResult or asBinder is used; this class never assigns it.
     */
    public IBinder binder;

    @Override
    public final void onResult(long result) {
        try {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("com.welvato.client.service.IResultInterface");
                parcel.writeLong(result);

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
