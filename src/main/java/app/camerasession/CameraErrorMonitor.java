package app.camerasession;

/**
 * Told of camera device errors.
 */
public class CameraErrorMonitor {
}
