/*
 * The default method takes CameraX's SurfaceRequest, wraps it and calls the PreviewSurfaceRequest
 * overload. An implementer therefore only writes that overload.
 */
package cameracore;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

/** CameraX's Preview.SurfaceProvider under the names the scanner's provider uses. */
public interface SurfaceRequestListener extends Preview.SurfaceProvider {
    void onSurfaceRequested(PreviewSurfaceRequest request);

    @Override
    default void onSurfaceRequested(SurfaceRequest request) {
        onSurfaceRequested(new PreviewSurfaceRequest(request));
    }
}
