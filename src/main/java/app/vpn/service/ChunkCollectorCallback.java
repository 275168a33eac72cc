package app.vpn.service;

import android.os.RemoteException;

import java.util.ArrayList;

import acceptance.DataCallbackStub;
import acceptance.IAckInterface;
import app.encoders.ByteChunks;

import zg.j1_2;

public final class ChunkCollectorCallback extends DataCallbackStub {
    public final ArrayList chunks;
    public final ng.l_2 sink;
    public final zg.o_2 completion;

    public ChunkCollectorCallback(ArrayList chunks, ng.l_2 sink, zg.o_2 completion) {
        super();
        this.chunks = chunks;
        this.sink = sink;
        this.completion = completion;
    }

    @Override
    public final void onChunk(byte[] data, boolean last, IAckInterface ack) throws RemoteException {
        zf.Unit done;
        byte[] chunk;
        // A null chunk is stored as an empty array, so this callback never adds null to chunks.
        if (data == null) {
            chunk = new byte[0];
        } else {
            chunk = data;
        }

        chunks.add(chunk);
        if (ack != null) {
            // Each chunk is acknowledged only after it is stored.
            ack.acknowledge();
        }

        // On the last chunk, every chunk collected so far is decoded as one string and sent to
        // sink.
        if (last) {
            sink.b(ByteChunks.decodeToString(chunks));
            done = zf.Unit.INSTANCE;
            j1_2 job = completion;
            // W(done) runs only while job.U() returns false.
            if (!job.U()) {
                job.W(done);
            }
        }

    }
}
