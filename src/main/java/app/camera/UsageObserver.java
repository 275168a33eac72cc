/*
 * A two-callback contract for per-camera controls, which receive a ScannerHost as their request
 * control.
 */
package app.camera;

/**
 * A control of one camera in use: it is handed the request control to act through, and is reset
 * when the camera's use cases change.
 */
public interface UsageObserver {
    void onEvent(ScannerHost requestControl);

    void reset();
}
