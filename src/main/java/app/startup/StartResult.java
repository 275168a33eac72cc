/*
 * An immutable record of a scanner start: every field is final and set once by the constructor, in
 * parameter order.
 */
package app.startup;

/** What a scanner start reports: the preview's size and texture and the camera's state. */
public final class StartResult {
    public final double width;
    public final double height;
    /**
     * Kept as text, unlike sensorOrientation, which is an int.
     */
    public final String naturalDeviceOrientation;
    public final int sensorOrientation;
    public final boolean handlesCropAndRotation;
    public final int currentTorchState;
    public final long textureId;
    public final int numberOfCameras;
    /** The lens facing (0 front, 1 back, 2 external), or null when unknown. */
    public final Integer cameraDirection;

    /**
     * Stores each argument as given, with no checks, so callers must pass values already in the
     * units and codes the fields use.
     */
    public StartResult(double width, double height, String naturalDeviceOrientation, int sensorOrientation, boolean handlesCropAndRotation, int currentTorchState, long textureId, int numberOfCameras, Integer cameraDirection) {
        this.width = width;
        this.height = height;
        this.naturalDeviceOrientation = naturalDeviceOrientation;
        this.sensorOrientation = sensorOrientation;
        this.handlesCropAndRotation = handlesCropAndRotation;
        this.currentTorchState = currentTorchState;
        this.textureId = textureId;
        this.numberOfCameras = numberOfCameras;
        this.cameraDirection = cameraDirection;
    }
}
