package app.session2;

/**
 * Watches whether cameras are available.
 */
public class CameraStatusMonitor {
}
