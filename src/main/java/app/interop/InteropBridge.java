/*
 * Holds the camera compat layer, a task runner and a request listener group, all final and set
 * once; CameraControlBridge keeps this bridge alongside its own task runner.
 */
package app.interop;

import app.camera.RequestListenerGroup;
import app.camera.TaskRunner;
import app.compat.CameraCompat;

/**
 * Camera2 interop of a camera's controls.
 */
public final class InteropBridge {
    public final CameraCompat compat;
    public final TaskRunner taskRunner;
    public final RequestListenerGroup requestListener;

    public InteropBridge(CameraCompat compat, TaskRunner taskRunner, RequestListenerGroup requestListener) {
        this.compat = compat;
        this.taskRunner = taskRunner;
        this.requestListener = requestListener;
    }
}
