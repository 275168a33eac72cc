/*
 * A no-argument supplier whose result depends on kind; kind 14 reads a torch capture controller's
 * pipeline provider.
 */
package app.camera;

import camera.impl.TorchCaptureController;

import kotlin.jvm.functions.Function0;

/**
 * A value made for its owner, picked by kind: 14 is the capture pipeline of a torch correction.
 */
public final class OwnerSupplier implements Function0 {
    public final int kind;
    public final Object owner;

    public OwnerSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Any other kind throws IllegalArgumentException naming the kind. An owner that is not a
        // TorchCaptureController makes the cast throw ClassCastException.
        if (kind == 14) {
            return ((TorchCaptureController) owner).capturePipelineProvider.get();
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
