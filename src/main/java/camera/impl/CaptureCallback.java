package camera.impl;

/**
 * Marker for the capture callbacks of the camera integration.
 */
public interface CaptureCallback {
}
