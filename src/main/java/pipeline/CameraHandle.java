package pipeline;

import com.google.common.util.concurrent.ListenableFuture;

/** Thin declaration of a CameraX camera (CameraInternal). */
public interface CameraHandle {
    /** Releases the camera; the future completes when it is released. */
    ListenableFuture release();
}
