package capture;

import app.camera.CaptureCallbackRelay;

/**
 * The capture-callback relay (CameraX) as the capture-result tasks name it.
 */
public class CaptureCallbackWrapper extends CaptureCallbackRelay {
}
