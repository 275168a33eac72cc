/*
 * Implements both ends of a chunked message channel over Binder. A sink in this process extends
 * the class, so asInterface returns the object itself when the binder is local. A binder from
 * another process is wrapped in an anonymous PacketSink that writes every chunk with sendChunk.
 * onTransact reads the fields sendChunk writes, in the same order, and turns the ack binder back
 * into an IAckInterface before calling onData.
 */
package acceptance;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder side of a PacketSink: code 1 carries a byte array, the last flag and the ack binder.
 */
public abstract class DataReceiverStub extends Binder implements PacketSink {

    public DataReceiverStub() {
        // Registering under the descriptor is what lets queryLocalInterface in asInterface find
        // this object, so in-process callers skip parceling entirely.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws before any field is read when the caller's interface token names another
        // interface.
        data.enforceInterface(DESCRIPTOR);
        byte[] chunk = data.createByteArray();
        // The flag crosses as an int, and any nonzero value counts as last, so the 1 or 0 from
        // sendChunk maps back exactly.
        boolean last = data.readInt() != 0;
        // A null ack binder comes out of IAckInterfaceProxy.asInterface as null, so onData must
        // accept a null ack.
        onData(chunk, last, IAckInterfaceProxy.asInterface(data.readStrongBinder()));
        return true;
    }

    /**
     * Sends one chunk to a sink in another process (one-way, code 1): the id first when the sink
     * takes one, then the bytes, the last flag and the ack binder.
     */
    static void sendChunk(IBinder binder, String descriptor, boolean withId, String id, byte[] chunk, boolean last, IAckInterface ack) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            // The id goes ahead of the bytes, so a receiver of id-tagged chunks must read a string
            // before the byte array.
            if (withId) {
                data.writeString(id);
            }
            data.writeByteArray(chunk);
            data.writeInt(last ? 1 : 0);
            data.writeStrongBinder(ack == null ? null : ack.asBinder());
            // FLAG_ONEWAY returns without waiting for the receiver, which is why no reply parcel
            // is passed.
            binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled even when transact throws, so a failed send returns the parcel to the pool.
            data.recycle();
        }
    }

    /**
     * The local sink when in-process, otherwise a proxy that sends each chunk across.
     */
    public static PacketSink asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof PacketSink) {
            return (PacketSink) local;
        }
        return new PacketSink() {
            @Override
            public void onData(byte[] chunk, boolean last, IAckInterface ack) throws RemoteException {
                sendChunk(binder, DESCRIPTOR, false, null, chunk, last, ack);
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
