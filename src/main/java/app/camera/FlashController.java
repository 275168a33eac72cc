/*
 * Stores what flash control depends on: camera properties, the auto-exposure control, a task
 * runner, the torch controller and a torch quirk setting. It has no behaviour of its own. The
 * torch controller it receives holds its own properties, auto-exposure control and task runner, so
 * flash and torch reach the camera through the same kinds of collaborators.
 */
package app.camera;

import app.support.QuirkSetting;

/**
 * Flash control of a camera; torchSetting says whether 3A updates need the torch.
 */
public final class FlashController {
    public final CameraInfoProperties properties;
    public final AutoExposureControl autoExposureControl;
    public final TaskRunner taskRunner;
    public final TorchController torchController;
    public final QuirkSetting torchSetting;

    public FlashController(CameraInfoProperties properties, AutoExposureControl autoExposureControl, TaskRunner taskRunner, TorchController torchController, QuirkSetting torchSetting) {
        this.properties = properties;
        this.autoExposureControl = autoExposureControl;
        this.taskRunner = taskRunner;
        this.torchController = torchController;
        this.torchSetting = torchSetting;
    }
}
