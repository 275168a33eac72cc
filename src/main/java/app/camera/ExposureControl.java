/*
 * Wraps the exposure compatibility layer that a camera's exposure control acts through.
 */
package app.camera;

import app.compat.ExposureCompat;

/**
 * Exposure control of a camera.
 */
public final class ExposureControl {
    public final ExposureCompat exposureCompat;

    public ExposureControl(ExposureCompat exposureCompat) {
        this.exposureCompat = exposureCompat;
    }
}
