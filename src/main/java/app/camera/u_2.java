package app.camera;

/**
 * A camera's properties (CameraX on camera-pipe).
 */
public interface u_2 {
}
