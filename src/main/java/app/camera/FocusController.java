/*
 * Stores what focus and metering need: camera properties, a quirk setting about focus regions, the
 * auto-exposure control, a task runner and the zoom compatibility layer. Like the flash and torch
 * controllers, it only keeps these references in final fields set by its constructor and has no
 * behaviour of its own.
 */
package app.camera;

import app.compat.ZoomCompat;
import app.support.QuirkSetting;

/**
 * Focus and metering of a camera; regionSetting says whether focus regions are flipped.
 */
public final class FocusController {
    public final CameraInfoProperties properties;
    public final QuirkSetting regionSetting;
    public final AutoExposureControl autoExposureControl;
    public final TaskRunner taskRunner;
    public final ZoomCompat zoomCompat;

    public FocusController(CameraInfoProperties properties, QuirkSetting regionSetting, AutoExposureControl autoExposureControl, TaskRunner taskRunner, ZoomCompat zoomCompat) {
        this.properties = properties;
        this.regionSetting = regionSetting;
        this.autoExposureControl = autoExposureControl;
        this.taskRunner = taskRunner;
        this.zoomCompat = zoomCompat;
    }
}
