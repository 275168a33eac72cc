/*
 * Declares a chunk receiver like PacketSink, but each chunk carries a message id that goes across
 * ahead of the bytes.
 */
package acceptance;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives messages in chunks, each chunk tagged with its message's id.
 */
public interface IdPacketSink extends IInterface {
    String DESCRIPTOR = "com.welvato.client.service.IEventInterface";

    void onPacket(String id, byte[] data, boolean last, IAckInterface ack) throws RemoteException;
}
