/*
 * Frees one input of a DualFrameProcessor in a fixed order when its Consumer is fed: listener,
 * texture, surface, then the count. The value passed to accept is ignored.
 */
package app.dualeffects;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

/** The camera is done with one of a dual processor's input surfaces: it and its texture are released. */
public final class DualInputSurfaceHandler implements Consumer {
    private final DualFrameProcessor processor;
    private final SurfaceTexture surfaceTexture;
    private final Surface surface;

    public DualInputSurfaceHandler(DualFrameProcessor processor, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = processor;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        // The listener is cleared first, so that no frame callback reaches the processor for a
        // texture that is being released.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // The count drops by one per call; for example, it goes from 2 to 1 when the first of two
        // inputs is released.
        processor.inputSurfaceCount--;
    }
}
