/*
 * Stores what auto-exposure works from: the camera's properties, a quirk setting for flash and a
 * task runner. All three are final and set once by the constructor.
 */
package app.camera;

import app.support.QuirkSetting;

/**
 * Auto-exposure of a camera, with or without the flash workaround.
 */
public final class AutoExposureControl {
    public final CameraInfoProperties properties;
    public final QuirkSetting flashSetting;
    public final TaskRunner taskRunner;

    public AutoExposureControl(CameraInfoProperties properties, QuirkSetting flashSetting, TaskRunner taskRunner) {
        this.properties = properties;
        this.flashSetting = flashSetting;
        this.taskRunner = taskRunner;
    }
}
