/*
 * Runs one deferred action on a call, chosen by a small integer kind fixed at construction,
 * against an untyped target. Kinds 0 and 3 do the same flush-and-compact routine for the two cache
 * types: they flush while holding the cache's monitor, then compact if needed. Kinds 1 and 2
 * encode a payload with the default codec. Kind 4 runs a Runnable and kind 5 wraps a request
 * payload. Any other kind, including 6 from the endpoint constructor, closes the endpoint's
 * session and then always throws.
 */
package app.diskcache;

import analytics.Checks;
import analytics.Endpoint;
import analytics.Options;
import analytics.RequestBuilder;
import analytics.SessionHandle;

import com.google.android.gms.internal.measurement.MeasurementPayload;

import common.Codec;

import encoding.Serializer;

import helpers.PayloadEncoder;

import java.io.IOException;
import java.util.concurrent.Callable;

import storage.CacheStore;

public final class CallableTask implements Callable {
    public final int kind;
    public final Object target;

    public CallableTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        DiskCache diskCache;
        // The kind decides how target is cast, so a target of the wrong type fails here with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                diskCache = (DiskCache) this.target;
                // Holding the cache's monitor keeps the flush, the compaction check and the
                // counter reset atomic with respect to other synchronized cache operations. A null
                // journal makes the task do nothing and return null.
                synchronized (diskCache) {
                    if (diskCache.journal != null) {
                        diskCache.flush();
                        if (((DiskCache) this.target).needsCompaction()) {
                            ((DiskCache) this.target).compact();
                            ((DiskCache) this.target).nextOperationIndex = 0;
                        }
                    }
                }
                return null;
            case 1:
                PayloadEncoder payloadEncoder = (PayloadEncoder) this.target;
                return Codec.DEFAULT.encode(payloadEncoder.payload);
            case 2:
                Serializer serializer = (Serializer) this.target;
                return Codec.DEFAULT.encode(serializer.payload);
            case 3:
                // Same routine as kind 0, applied to a CacheStore: flush, compact if needed, then
                // set nextOperationIndex back to 0.
                synchronized ((CacheStore) this.target) {
                    CacheStore cacheStore = (CacheStore) this.target;
                    if (cacheStore.journal != null) {
                        cacheStore.flush();
                        if (((CacheStore) this.target).needsCompaction()) {
                            ((CacheStore) this.target).compact();
                            ((CacheStore) this.target).nextOperationIndex = 0;
                        }
                    }
                }
                return null;
            case 4:
                ((Runnable) this.target).run();
                return null;
            case 5:
                return new MeasurementPayload(((RequestBuilder) this.target).payload);
            default:
                // The transport is opened before its handler is read. The handler must be
                // non-null, and it is closed before the exception reports that this call is not
                // expected on this side.
                Endpoint endpoint = (Endpoint) this.target;
                endpoint.transport.ensureOpen();
                SessionHandle sessionHandle = endpoint.transport.handler;
                Checks.requireNonNull(sessionHandle);
                sessionHandle.close();
                throw new IllegalStateException("Unexpected call on client side");
        }
    }

    public CallableTask(Endpoint endpoint, Options options, String value) {
        this.kind = 6;
        this.target = endpoint;
    }
}
