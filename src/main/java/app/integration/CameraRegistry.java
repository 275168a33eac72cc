package app.integration;

/**
 * The cameras of the camera integration.
 */
public interface CameraRegistry {
}
