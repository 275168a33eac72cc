/*
 * Serves both processor types by casting processor according to kind. Any kind other than 0 is
 * treated as a DualFrameProcessor, and a processor of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.effects;

import android.view.Surface;

import androidx.core.util.Consumer;

import app.dualeffects.DualFrameProcessor;

/**
 * An output asked to stop: it is closed and its Surface leaves the renderer. Kind 0 is for a
 * FrameProcessor's output, kind 1 for a DualFrameProcessor's.
 */
public final class OutputCloseHandler implements Consumer {
    private final Object processor;
    private final int kind;
    private final OutputSurface output;

    public OutputCloseHandler(Object processor, int kind, OutputSurface output) {
        this.processor = processor;
        this.kind = kind;
        this.output = output;
    }

    @Override
    public void accept(Object event) {
        // The output is closed before its Surface is unregistered, and it is closed even when it
        // was never in the map.
        output.close();
        Surface surface;
        if (kind == 0) {
            FrameProcessor frameProcessor = (FrameProcessor) processor;
            // remove returns null when the output is absent, for example on a second call for the
            // same output. The renderer is therefore unregistered at most once per map entry.
            surface = frameProcessor.outputSurfaces.remove(output);
            if (surface != null) {
                frameProcessor.renderer.unregisterOutputSurface(surface);
            }
        } else {
            DualFrameProcessor dualProcessor = (DualFrameProcessor) processor;
            surface = dualProcessor.outputSurfaces.remove(output);
            if (surface != null) {
                dualProcessor.renderer.unregisterOutputSurface(surface);
            }
        }
    }
}
