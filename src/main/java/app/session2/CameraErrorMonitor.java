package app.session2;

/**
 * Told of camera device errors.
 */
public class CameraErrorMonitor {
}
