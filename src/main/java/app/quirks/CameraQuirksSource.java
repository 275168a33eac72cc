/*
 * Holds a camera's metadata and output sizes, both final and set by the constructor, for finding
 * that camera's Quirks.
 */
package app.quirks;

import app.compat.OutputSizes;
import app.pipe.MetadataSource;
import androidx.camera.core.impl.Quirks;

/**
 * The quirks of one camera, from its metadata and output sizes. Finding them is the camera
 * library's own work, which the app uses as served.
 */
public final class CameraQuirksSource {
    public final MetadataSource metadata;
    public final OutputSizes outputSizes;

    /**
     * Stores both arguments unchanged, without null checks.
     */
    public CameraQuirksSource(MetadataSource metadata, OutputSizes outputSizes) {
        this.metadata = metadata;
        this.outputSizes = outputSizes;
    }

    public Quirks quirks() {
        throw new UnsupportedOperationException("a camera's quirks are found by the camera library");
    }
}
