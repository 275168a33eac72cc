/*
 * Holds the camera properties, task runner and request listener group used for exposure
 * compensation. The use-case provider builds it and wraps it in an ExposureControl.
 */
package app.compat;

import app.camera.CameraInfoProperties;
import app.camera.RequestListenerGroup;
import app.camera.TaskRunner;

/**
 * Exposure compensation of a camera.
 */
public final class ExposureCompat {
    public final CameraInfoProperties properties;
    public final TaskRunner taskRunner;
    public final RequestListenerGroup requestListener;

    public ExposureCompat(CameraInfoProperties properties, TaskRunner taskRunner, RequestListenerGroup requestListener) {
        this.properties = properties;
        this.taskRunner = taskRunner;
        this.requestListener = requestListener;
    }
}
