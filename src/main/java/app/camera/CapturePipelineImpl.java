package app.camera;

/**
 * The capture pipeline a torch correction wraps (CameraX on camera-pipe).
 */
public interface CapturePipelineImpl extends CapturePipeline {
}
