package app.integration;

import app.usecase.QuirkSet;

/**
 * A camera id with the camera's quirks.
 */
public final class QuirkedCameraId {
    public final String cameraId;
    public final QuirkSet quirks;

    public QuirkedCameraId(String cameraId, QuirkSet quirks) {
        this.cameraId = cameraId;
        this.quirks = quirks;
    }
}
