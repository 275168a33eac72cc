/*
 * Stores what still captures draw on: camera metadata, the auto-exposure control, a task runner
 * and the request listener group. All are final and never reassigned after construction.
 */
package app.camera;

import app.pipe.MetadataSource;

/**
 * Still captures of a camera.
 */
public final class StillCaptureControl {
    public final MetadataSource metadata;
    public final AutoExposureControl autoExposureControl;
    public final TaskRunner taskRunner;
    public final RequestListenerGroup requestListener;

    public StillCaptureControl(MetadataSource metadata, AutoExposureControl autoExposureControl, TaskRunner taskRunner, RequestListenerGroup requestListener) {
        this.metadata = metadata;
        this.autoExposureControl = autoExposureControl;
        this.taskRunner = taskRunner;
        this.requestListener = requestListener;
    }
}
