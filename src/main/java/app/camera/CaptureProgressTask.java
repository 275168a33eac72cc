/*
 * Forwards one capture-progress event to the callback held by a CaptureCallbackRelay, on whatever
 * thread or executor runs the task. The session, request and partial result are fixed in final
 * fields at construction, so a queued task reports exactly the event it was built with. Every kind
 * value leads to the same onCaptureProgressed call, so kind does not change what run does.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;


public final class CaptureProgressTask implements Runnable {
    public final int kind;
    public final CaptureCallbackRelay relay;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureResult result;

    public CaptureProgressTask(CaptureCallbackRelay captureCallbackRelay, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult, int kind) {
        this.kind = kind;
        this.relay = captureCallbackRelay;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.result = captureResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.relay.callback.onCaptureProgressed(this.session, this.request, this.result);
                return;
            default:
                this.relay.callback.onCaptureProgressed(this.session, this.request, this.result);
                return;
        }
    }
}
