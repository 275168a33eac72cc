package pipeline;

import app.dispatch2.ExecutorFuture;

/** Thin declaration of a CameraX camera (CameraInternal). */
public interface CameraHandle {
    /** Releases the camera; the future completes when it is released. */
    ExecutorFuture release();
}
