package app.camera2;

import android.hardware.camera2.CameraCaptureSession;

/** Thin declaration of a CameraX capture-callback relay: the callback it hands the events to. */
public abstract class CaptureCallbackRelay {
    public CameraCaptureSession.CaptureCallback callback;
}
