package app.camera;

/**
 * A camera's torch control (CameraX on camera-pipe).
 */
public interface z1_2 {
}
