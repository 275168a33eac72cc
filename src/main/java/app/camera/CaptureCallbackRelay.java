/*
 * Holds a camera2 capture callback in a mutable public field, so session events can be relayed to
 * it.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Hands a capture session's events to the callback on another executor (CameraX).
 */
public class CaptureCallbackRelay {
    public CameraCaptureSession.CaptureCallback callback;
}
