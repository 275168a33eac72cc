/*
 * Receives chunked packets over Binder, grouped by a string id, and rebuilds each message once its
 * last chunk arrives. onTransact unmarshals transaction code 1 into an id, a byte array, a last
 * flag and an optional ack binder, then calls onPacket. onPacket appends the chunk to that id's
 * list in the shared pendingChunks map and acknowledges it. On the last chunk it decodes the list
 * to a string, passes it to the sink and drops the id, so a later message with the same id starts
 * from an empty list.
 */
package app.vpn.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.encoders.ByteChunks;

public final class EventInterfaceStub extends Binder implements acceptance.IdPacketSink {
    public final HashMap pendingChunks;
    public final kotlin.jvm.functions.Function1 sink;

    public EventInterfaceStub(HashMap pendingChunks, kotlin.jvm.functions.Function1 sink) {
        this.pendingChunks = pendingChunks;
        this.sink = sink;
        this.attachInterface(this, "com.welvato.client.service.IEventInterface");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only codes in the user transaction range must carry the interface token; system codes
        // such as the descriptor query skip the check.
        if (FIRST_CALL_TRANSACTION <= code && LAST_CALL_TRANSACTION >= code) {
            data.enforceInterface("com.welvato.client.service.IEventInterface");
        }

        // 1598968902 is the binder's interface descriptor query
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString("com.welvato.client.service.IEventInterface");
            return true;
        } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        } else {
            // Fields are read in the order the caller wrote them: the id, the bytes, the last flag
            // as an int, then the ack binder.
            String id = data.readString();
            byte[] chunk = data.createByteArray();
            boolean last = data.readInt() != 0;

            // use the local ack object when in-process, otherwise wrap the remote binder
            acceptance.IAckInterface ack;
            IBinder binder = data.readStrongBinder();
            if (binder == null) {
                ack = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.welvato.client.service.IAckInterface");
                if (local != null && local instanceof acceptance.IAckInterface) {
                    ack = (acceptance.IAckInterface) local;
                } else {
                    acceptance.IAckInterfaceProxy proxy = new acceptance.IAckInterfaceProxy();
                    proxy.remote = binder;
                    ack = proxy;
                }
            }

            this.onPacket(id, chunk, last, ack);
            return true;
        }
    }

    @Override
    public final void onPacket(String id, byte[] chunk, boolean last, acceptance.IAckInterface ack) throws RemoteException {
        // The first chunk for an id creates its list, so interleaved ids each keep separate lists.
        if (pendingChunks.get(id) == null) pendingChunks.put(id, new ArrayList());
        List<byte[]> chunks = (List) pendingChunks.get(id);
        if (chunks != null) chunks.add(chunk != null ? chunk : new byte[0]);
        if (ack != null) ack.acknowledge();
        if (last) {

            List collected = (List) pendingChunks.get(id);
            String joined;
            if (collected != null) joined = ByteChunks.decodeToString(collected);
            else joined = null;

            this.sink.invoke(joined);
            pendingChunks.remove(id);
        }
    }
}
