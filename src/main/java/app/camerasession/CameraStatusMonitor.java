package app.camerasession;

/**
 * Watches whether cameras are available.
 */
public class CameraStatusMonitor {
}
