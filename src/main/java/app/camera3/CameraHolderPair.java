package app.camera3;

/**
 * Both fields start null and can be reassigned freely.
 */
public final class CameraHolderPair {
    public CameraManagerHolder first;
    public CameraManagerHolder second;
}
