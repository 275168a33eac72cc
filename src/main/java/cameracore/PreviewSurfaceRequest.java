/*
 * Wraps a CameraX SurfaceRequest and reads the wanted resolution once. The surface a preview
 * provider makes is passed straight through to the wrapped request.
 */
package cameracore;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/** CameraX's request for a preview surface: the size wanted, and where the surface goes. */
public final class PreviewSurfaceRequest {
    public final SurfaceRequest request;
    public final Size resolution;

    public PreviewSurfaceRequest(SurfaceRequest request) {
        this.request = request;
        // Read up front, so a provider can size its surface before it calls provideSurface.
        this.resolution = request.getResolution();
    }

    /** Gives the camera the surface; the listener hears on the executor when the camera is done with it. */
    public void provideSurface(Surface surface, Executor executor, Consumer<SurfaceRequest.Result> listener) {
        // CameraX calls the listener once, on the given executor, with a Result when it stops
        // using the surface. Only after that may the caller release the surface.
        request.provideSurface(surface, executor, listener);
    }
}
