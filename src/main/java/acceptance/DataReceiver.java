/*
 * Reassembles a message that arrives in chunks. Each onData call appends its bytes to an in-memory
 * buffer. When eof is set, the whole buffer is decoded as UTF-8, sent to the frame channel as one
 * string, and cleared. Every call that doesn't throw ends with ack.acknowledge(), whether or not
 * it was the last chunk.
 */
package acceptance;

import android.os.RemoteException;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class DataReceiver extends DataReceiverStub {

    public final int mode;
    public final SendChannel frameChannel;
    public final ByteArrayOutputStream buffer;

    public DataReceiver(SendChannel frameChannel, int mode) {
        super();
        this.mode = mode;
        this.frameChannel = frameChannel;
        // Both branches build the same empty stream, so mode has no effect on buffering.
        switch(mode) {
            case 1: buffer = new ByteArrayOutputStream(); return;
            default: buffer = new ByteArrayOutputStream(); return;
        }
    }

    @Override
    public final void onData(byte[] data, boolean eof, IAckInterface ack) throws RemoteException {
        try {
            switch(mode) {
                default: {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ack, "ack");

                    ByteArrayOutputStream buffer = this.buffer;
                    // write(byte[]) is inherited from OutputStream and declares IOException. That
                    // is why the body sits in a try that rethrows it unchecked.
                    buffer.write(data);
                    if(eof) {
                        byte[] messageBytes = buffer.toByteArray();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(messageBytes, "toByteArray(...)");

                        String messageJson = new String(messageBytes, kotlin.text.Charsets.UTF_8);

                        // trySendBlocking blocks the calling thread until the channel takes the
                        // string or the send fails.
                        ChannelsKt.trySendBlocking(this.frameChannel, messageJson);
                        // Clearing after the send makes the next message start empty. Without it,
                        // the next message would be prefixed with this one's bytes.
                        buffer.reset();
                    }
                    // The acknowledgement comes after the chunk is buffered and, on eof, after the
                    // send.
                    ack.acknowledge();
                    return;
                }
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
