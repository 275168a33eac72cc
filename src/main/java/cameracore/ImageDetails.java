/*
 * Wraps a CameraX ImageInfo and asks it for the rotation on every call instead of caching it; the
 * result is 0, 90, 180 or 270.
 */
package cameracore;

import androidx.camera.core.ImageInfo;

/** A camera frame's info. */
public final class ImageDetails {
    private final ImageInfo info;

    public ImageDetails(ImageInfo info) {
        this.info = info;
    }

    /** How far the frame must turn clockwise to be upright. */
    public int rotationDegrees() {
        return info.getRotationDegrees();
    }
}
