/*
 * Gathers a camera's thirteen control objects in final fields, so code acting on the camera
 * receives one object instead of each control. Several of these types recur: exposure, torch,
 * still-capture and zoom controls also make up ControlsBundle, the coordinator and task runner
 * also sit in CameraInfoBridge, and InteropBridge keeps a task runner of its own.
 */
package app.integration;

import app.camera.CameraInfoProperties;
import app.camera.ExposureControl;
import app.camera.FlashController;
import app.camera.FlashModeControl;
import app.camera.FocusController;
import app.camera.StillCaptureControl;
import app.camera.TaskRunner;
import app.camera.TorchController;
import app.camera.UseCaseCoordinator;
import app.camera.VideoUsageTracker;
import app.camera.ZoomController;
import app.interop.InteropBridge;

/**
 * A camera's controls as CameraX uses them.
 */
public final class CameraControlBridge {
    public final CameraInfoProperties properties;
    public final ExposureControl exposureControl;
    public final FlashController flashController;
    public final FocusController focusController;
    /**
     * Flash is split in two: FlashController and FlashModeControl are separate types kept side by
     * side.
     */
    public final FlashModeControl flashModeControl;
    public final TorchController torchController;
    public final StillCaptureControl stillCaptureControl;
    public final ZoomController zoomController;
    /**
     * Typed by the SessionTracker interface, so any implementation can be passed.
     */
    public final SessionTracker sessionTracker;
    public final InteropBridge interopBridge;
    public final UseCaseCoordinator coordinator;
    public final TaskRunner taskRunner;
    public final VideoUsageTracker videoUsageTracker;

    /**
     * Stores each argument as given; none is checked, so a null reaches its field unchanged.
     */
    public CameraControlBridge(CameraInfoProperties properties, ExposureControl exposureControl, FlashController flashController, FocusController focusController, FlashModeControl flashModeControl, TorchController torchController, StillCaptureControl stillCaptureControl, ZoomController zoomController, SessionTracker sessionTracker, InteropBridge interopBridge, UseCaseCoordinator coordinator, TaskRunner taskRunner, VideoUsageTracker videoUsageTracker) {
        this.properties = properties;
        this.exposureControl = exposureControl;
        this.flashController = flashController;
        this.focusController = focusController;
        this.flashModeControl = flashModeControl;
        this.torchController = torchController;
        this.stillCaptureControl = stillCaptureControl;
        this.zoomController = zoomController;
        this.sessionTracker = sessionTracker;
        this.interopBridge = interopBridge;
        this.coordinator = coordinator;
        this.taskRunner = taskRunner;
        this.videoUsageTracker = videoUsageTracker;
    }
}
