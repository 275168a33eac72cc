/*
 * Pairs a camera id string with CameraX's Quirks for that camera; both are final and stored
 * without checks.
 */
package app.integration;

import androidx.camera.core.impl.Quirks;

/**
 * A camera id with the camera's quirks.
 */
public final class QuirkedCameraId {
    public final String cameraId;
    public final Quirks quirks;

    public QuirkedCameraId(String cameraId, Quirks quirks) {
        this.cameraId = cameraId;
        this.quirks = quirks;
    }
}
