package app.camera;

/**
 * The request listeners of a camera.
 */
public final class RequestListenerGroup {
}
