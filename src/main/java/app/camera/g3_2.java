package app.camera;

/**
 * A use case's threads (CameraX on camera-pipe).
 */
public class g3_2 {
}
