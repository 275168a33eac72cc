package acceptance;

import android.os.RemoteException;

import frames.FrameChannel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Collects data chunks in one buffer and delivers them as a single string once a chunk arrives
 * with eof set.
 */
public final class DataReceiver extends DataReceiverStub {

    public final int mode;
    public final FrameChannel callback;
    public final ByteArrayOutputStream buffer;

    public DataReceiver(FrameChannel frameChannel, int mode) {
        super();
        this.mode = mode;
        this.callback = frameChannel;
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
                    og.j.e("data", data);
                    og.j.e("ack", ack);

                    ByteArrayOutputStream buffer = this.buffer;
                    // Chunks add up across calls in a shared buffer, so callers must send the
                    // parts of a message in order.
                    buffer.write(data);
                    if(eof) {
                        byte[] messageBytes = buffer.toByteArray();
                        og.j.d("toByteArray(...)", messageBytes);

                        Charset defaultZoneId = wg.a_2.a;
                        // The bytes are decoded only once the message is complete, so a multi-byte
                        // character split across chunks still decodes whole.
                        String messageJson = new String(messageBytes, defaultZoneId);

                        this.callback.deliver(messageJson);
                        // The buffer is reset after delivery so the next message starts empty.
                        buffer.reset();
                    }
                    // Every chunk is acknowledged, including those without eof.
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
