/*
 * Writes every transformation it is given into the processor's transformInfo field, so the
 * processor holds the last one delivered.
 */
package app.effects;

import app.core.InputSurfaceRequest;
import app.core.TransformInfo;

/** Kind 1: keeps the latest transformation of a processor's input. */
public final class TransformListener {
    private final FrameProcessor processor;
    private final int kind;
    private final InputSurfaceRequest request;

    public TransformListener(FrameProcessor processor, int kind, InputSurfaceRequest request) {
        this.processor = processor;
        this.kind = kind;
        this.request = request;
    }

    public void onTransformInfo(TransformInfo info) {
        // The info is stored as given, so a null argument clears the stored value.
        processor.transformInfo = info;
    }
}
