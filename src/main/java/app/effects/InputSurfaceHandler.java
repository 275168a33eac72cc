/*
 * Frees a processor's input in a fixed order when its Consumer is fed: listener, texture, surface,
 * then the count. The value passed to accept is ignored.
 */
package app.effects;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

import app.core.InputSurfaceRequest;

/** The camera is done with a processor's input surface: the surface and its texture are released. */
public final class InputSurfaceHandler implements Consumer {
    private final FrameProcessor processor;
    private final InputSurfaceRequest request;
    private final SurfaceTexture surfaceTexture;
    private final Surface surface;

    public InputSurfaceHandler(FrameProcessor processor, InputSurfaceRequest request, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        // Clearing the listener before release stops onFrameAvailable from reaching the processor
        // for a texture that is going away.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // The count falls by one per call; for example, it goes from 1 to 0 once the only input is
        // released.
        processor.inputSurfaceCount--;
    }
}
