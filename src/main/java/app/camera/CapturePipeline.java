/*
 * A one-operation interface: choose the camera2 request template that captures use.
 */
package app.camera;

/**
 * A capture pipeline (CameraX on camera-pipe): setTemplate sets the request template it captures with.
 */
public interface CapturePipeline {
    void setTemplate(int template);
}
