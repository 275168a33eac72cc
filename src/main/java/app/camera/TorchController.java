/*
 * Holds the camera properties, auto-exposure control and task runner that the torch works through.
 * The flash controller receives this instance and reaches the torch through it.
 */
package app.camera;

/**
 * The torch of a camera.
 */
public final class TorchController {
    public final CameraInfoProperties properties;
    public final AutoExposureControl autoExposureControl;
    public final TaskRunner taskRunner;

    public TorchController(CameraInfoProperties properties, AutoExposureControl autoExposureControl, TaskRunner taskRunner) {
        this.properties = properties;
        this.autoExposureControl = autoExposureControl;
        this.taskRunner = taskRunner;
    }
}
