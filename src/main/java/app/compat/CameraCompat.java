package app.compat;

/**
 * Camera2 interop of a camera.
 */
public final class CameraCompat {
}
