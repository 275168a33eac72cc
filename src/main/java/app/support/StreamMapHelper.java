/*
 * Keeps the camera's MetadataSource, final and set at construction, for reading the stream
 * configuration map.
 */
package app.support;

import app.pipe.MetadataSource;

/**
 * Reads a camera's stream configuration map.
 */
public final class StreamMapHelper {
    public final MetadataSource metadata;

    public StreamMapHelper(MetadataSource metadata) {
        this.metadata = metadata;
    }
}
