/*
 * Wraps the zoom compatibility layer that zoom changes go through, and holds nothing else.
 */
package app.camera;

import app.compat.ZoomCompat;

/**
 * Zoom control of a camera.
 */
public final class ZoomController {
    public final ZoomCompat zoomCompat;

    public ZoomController(ZoomCompat zoomCompat) {
        this.zoomCompat = zoomCompat;
    }
}
