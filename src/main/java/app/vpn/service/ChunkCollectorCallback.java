/*
 * Collects byte chunks pushed over a data-receiver callback into a shared list and acknowledges
 * each one. When the chunk marked last arrives, it decodes the whole list into one string for the
 * sink and completes the shared deferred with Unit.
 */
package app.vpn.service;

import android.os.RemoteException;

import java.util.ArrayList;

import acceptance.DataReceiverStub;
import acceptance.IAckInterface;
import app.encoders.ByteChunks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;

public final class ChunkCollectorCallback extends DataReceiverStub {
    public final ArrayList chunks;
    public final Function1 sink;
    public final CompletableDeferred completion;

    public ChunkCollectorCallback(ArrayList chunks, Function1 sink, CompletableDeferred completion) {
        super();
        this.chunks = chunks;
        this.sink = sink;
        this.completion = completion;
    }

    @Override
    public final void onData(byte[] data, boolean last, IAckInterface ack) throws RemoteException {
        Unit done;
        byte[] chunk;
        // A null payload is stored as an empty array, so the list handed to decodeToString holds
        // no nulls.
        if (data == null) {
            chunk = new byte[0];
        } else {
            chunk = data;
        }

        chunks.add(chunk);
        if (ack != null) {
            // Each chunk is acknowledged after it is stored and before any decoding.
            ack.acknowledge();
        }

        if (last) {
            sink.invoke(ByteChunks.decodeToString(chunks));
            done = Unit.INSTANCE;
            CompletableDeferred job = completion;
            // complete(done) runs only while the job is not yet completed.
            if (!job.isCompleted()) {
                job.complete(done);
            }
        }

    }
}
