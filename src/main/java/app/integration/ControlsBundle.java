/*
 * Groups four of a camera's controls into one final holder that CameraDetails keeps; the same four
 * types also appear as separate fields of CameraControlBridge.
 */
package app.integration;

import app.camera.ExposureControl;
import app.camera.StillCaptureControl;
import app.camera.TorchController;
import app.camera.ZoomController;

/**
 * The controls of a camera that its details report on.
 */
public final class ControlsBundle {
    public final ZoomController zoomController;
    public final ExposureControl exposureControl;
    public final TorchController torchController;
    public final StillCaptureControl stillCaptureControl;

    /**
     * Argument order differs from CameraControlBridge's: zoom comes first here.
     */
    public ControlsBundle(ZoomController zoomController, ExposureControl exposureControl, TorchController torchController, StillCaptureControl stillCaptureControl) {
        this.zoomController = zoomController;
        this.exposureControl = exposureControl;
        this.torchController = torchController;
        this.stillCaptureControl = stillCaptureControl;
    }
}
