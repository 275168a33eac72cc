/*
 * Declares the receiver implemented by DataReceiverStub subclasses and by its cross-process proxy;
 * its descriptor tags both the binder and each parcel.
 */
package acceptance;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives a message in chunks; each chunk is acknowledged through ack.
 */
public interface PacketSink extends IInterface {
    String DESCRIPTOR = "com.welvato.client.service.IDataInterface";

    void onData(byte[] data, boolean last, IAckInterface ack) throws RemoteException;
}
