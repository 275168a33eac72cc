package app.integration;

/**
 * The camera2 callbacks registered for a camera.
 */
public final class CameraCallbackMap {
}
