package app.camera;

/**
 * A capture pipeline (CameraX on camera-pipe): a sets the request template it captures with.
 */
public interface v_2 {
    void a(int template);
}
