/*
 * Pairs a camera's StreamConfigurationMap with its StreamMapHelper. The map is null when the
 * camera has no metadata.
 */
package app.compat;

import android.hardware.camera2.params.StreamConfigurationMap;

import app.support.StreamMapHelper;

/**
 * The output sizes a camera supports.
 */
public final class OutputSizes {
    public final StreamConfigurationMap map;
    public final StreamMapHelper streamMapHelper;

    public OutputSizes(StreamConfigurationMap map, StreamMapHelper streamMapHelper) {
        this.map = map;
        this.streamMapHelper = streamMapHelper;
    }
}
