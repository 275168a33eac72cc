/*
 * Carries RemoteInterface calls between processes over Binder. The service subclasses the stub and
 * implements the methods, and onTransact unpacks each call by its code and writes any result into
 * the reply. The calling process gets a RemoteInterface from asInterface, which is a Proxy when
 * the binder is remote. Each Proxy method builds a parcel with start(), writes its arguments in
 * the order onTransact reads them, and runs it through call(), which checks the status and returns
 * the reply to read. Callbacks travel as binders and are turned back into typed objects on the
 * receiving side.
 */
package acceptance;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.welvato.client.service.models.NotificationParams;
import com.welvato.client.service.models.VpnOptions;

/**
 * Binder side of RemoteInterface in the service process, and the proxy the main process calls.
 * One transaction code per method, in the interface's order; options and notification parameters
 * cross as JSON.
 */
public abstract class RemoteInterfaceStub extends Binder implements RemoteInterface {
    public static final String DESCRIPTOR = "com.welvato.client.service.IRemoteInterface";
    /**
     * One shared instance serves every call; Gson instances can be used from several threads.
     */
    private static final Gson GSON = new Gson();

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
        // Codes outside 1..9 match no method here and go to Binder's default handling.
        if (code < 1 || code > 9) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        // The status comes first, then the method's result, as the proxy reads them.
        reply.writeNoException();
        switch (code) {
            // The binder becomes a PacketSink: the local object when in-process, otherwise a proxy
            // that sends chunks back; a null binder gives null.
            case 1: subscribe(data.readString(), DataReceiverStub.asInterface(data.readStrongBinder())); break;
            case 2: reply.writeLong(getStartTime()); break;
            // Booleans cross as ints; any nonzero value is true.
            case 3: setDebugLogging(data.readInt() != 0); break;
            // The int result goes right after the status, where Proxy.lockCoreVariant reads it.
            case 4: reply.writeInt(lockCoreVariant(data.readInt())); break;
            case 5: {
                // Options cross as a JSON string; a null string makes Gson return null options.
                VpnOptions options = GSON.fromJson(data.readString(), VpnOptions.class);
                long startTime = data.readLong();
                IBinder binder = data.readStrongBinder();
                // The local callback object is passed when the caller shares this process;
                // otherwise the proxy built next is passed.
                IInterface local = binder.queryLocalInterface("com.welvato.client.service.IStartResultInterface");
                StartResultProxy proxy = new StartResultProxy();
                proxy.binder = binder;
                startVpn(options, startTime, local instanceof IStartResultInterface ? (IStartResultInterface) local : proxy);
                break;
            }
            case 6: reply.writeInt(currentCoreVariant()); break;
            // idSinkOf turns a null binder into a null listener, so setEventListener receives
            // null.
            case 7: setEventListener(idSinkOf(data.readStrongBinder())); break;
            case 8: {
                IBinder binder = data.readStrongBinder();
                IInterface local = binder.queryLocalInterface("com.welvato.client.service.IResultInterface");
                ResultProxy proxy = new ResultProxy();
                proxy.binder = binder;
                requestCoreResult(local instanceof IResultInterface ? (IResultInterface) local : proxy);
                break;
            }
            // After the range check only code 9 is left, so default handles setNotificationParams.
            default: setNotificationParams(GSON.fromJson(data.readString(), NotificationParams.class)); break;
        }
        // Every code from 1 to 9 is reported as handled, so the caller's reply always starts with
        // the no-exception status.
        return true;
    }

    /**
     * Resolves id-tagged sinks the same way DataReceiverStub.asInterface resolves plain ones. The
     * proxy calls sendChunk with withId true, so the id is written ahead of the bytes.
     */
    private static IdPacketSink idSinkOf(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(IdPacketSink.DESCRIPTOR);
        if (local instanceof IdPacketSink) {
            return (IdPacketSink) local;
        }
        return new IdPacketSink() {
            @Override
            public void onPacket(String id, byte[] chunk, boolean last, IAckInterface ack) throws RemoteException {
                DataReceiverStub.sendChunk(binder, IdPacketSink.DESCRIPTOR, true, id, chunk, last, ack);
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }

    /**
     * The service's binder object when in-process, otherwise a proxy for it.
     */
    public static RemoteInterface asInterface(IBinder binder) {
        // Unlike the sink lookups, there is no null check here, so the binder must be non-null.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof RemoteInterface) {
            return (RemoteInterface) local;
        }
        return new Proxy(binder);
    }

    static final class Proxy implements RemoteInterface {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        /**
         * Runs one blocking transaction with flags 0 and returns the reply, positioned after the
         * status, for the caller to read and recycle. The request parcel is always recycled here.
         * readException rethrows an exception the service wrote into the reply. A RemoteException,
         * such as one from a dead service process, becomes an unchecked IllegalStateException,
         * because the Proxy methods declare no checked exceptions.
         */
        private Parcel call(int code, Parcel data) {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RemoteException e) {
                reply.recycle();
                throw new IllegalStateException(e);
            } finally {
                data.recycle();
            }
        }

        /**
         * Every request starts with the interface token that onTransact enforces.
         */
        private Parcel start() {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            return data;
        }

        @Override
        public void subscribe(String key, PacketSink callback) {
            Parcel data = start();
            data.writeString(key);
            // The sink travels as its binder; a DataReceiverStub subclass is its own binder, so
            // the service can send chunks back to it.
            data.writeStrongBinder(callback.asBinder());
            // Methods without a result still wait for the reply, so a failure in the service shows
            // up here as an exception.
            call(1, data).recycle();
        }

        @Override
        public long getStartTime() {
            Parcel reply = call(2, start());
            long value = reply.readLong();
            reply.recycle();
            return value;
        }

        @Override
        public void setDebugLogging(boolean enabled) {
            Parcel data = start();
            data.writeInt(enabled ? 1 : 0);
            call(3, data).recycle();
        }

        @Override
        public int lockCoreVariant(int value) {
            Parcel data = start();
            data.writeInt(value);
            Parcel reply = call(4, data);
            int code = reply.readInt();
            reply.recycle();
            return code;
        }

        @Override
        public void startVpn(VpnOptions options, long startTime, IStartResultInterface result) {
            Parcel data = start();
            // Gson writes null options as the JSON text null, which the stub parses back to null.
            data.writeString(GSON.toJson(options));
            data.writeLong(startTime);
            data.writeStrongBinder(result.asBinder());
            call(5, data).recycle();
        }

        @Override
        public int currentCoreVariant() {
            Parcel reply = call(6, start());
            int state = reply.readInt();
            reply.recycle();
            return state;
        }

        @Override
        public void setEventListener(IdPacketSink callback) {
            Parcel data = start();
            // A null listener is allowed here and is sent as a null binder.
            data.writeStrongBinder(callback == null ? null : callback.asBinder());
            call(7, data).recycle();
        }

        @Override
        public void requestCoreResult(IResultInterface callback) {
            Parcel data = start();
            data.writeStrongBinder(callback.asBinder());
            call(8, data).recycle();
        }

        @Override
        public void setNotificationParams(NotificationParams params) {
            Parcel data = start();
            data.writeString(GSON.toJson(params));
            call(9, data).recycle();
        }
    }
}
