package d0;

/**
 * A camera's information (CameraX on camera-pipe).
 */
public interface r_2 {
}
