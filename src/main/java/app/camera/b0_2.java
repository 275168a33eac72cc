package app.camera;

/**
 * The capture pipeline a torch correction wraps (CameraX on camera-pipe).
 */
public interface b0_2 extends v_2 {
}
