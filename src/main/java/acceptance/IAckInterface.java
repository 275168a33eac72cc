/*
 * Declares the callback a chunk receiver calls once per chunk; it carries no data.
 */
package acceptance;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Acknowledges one received chunk, so the sender may send the next.
 */
public interface IAckInterface extends IInterface {
    void acknowledge() throws RemoteException;
}
