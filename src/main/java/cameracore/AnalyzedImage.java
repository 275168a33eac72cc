/*
 * Pairs a CameraX ImageProxy with an ImageDetails built from its ImageInfo when the object is
 * constructed; after close, the frame's buffers must not be read.
 */
package cameracore;

import androidx.camera.core.ImageProxy;

/** A camera frame CameraX hands the analyzer: its info, and the frame itself. */
public final class AnalyzedImage {
    public final ImageDetails info;
    public final ImageProxy delegate;

    public AnalyzedImage(ImageProxy delegate) {
        this.delegate = delegate;
        this.info = new ImageDetails(delegate.getImageInfo());
    }

    /** Gives the frame back to CameraX. */
    public void close() {
        delegate.close();
    }
}
