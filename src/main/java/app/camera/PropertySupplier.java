/*
 * A no-argument supplier that carries a camera's properties and a kind code. Calling it throws
 * IllegalArgumentException naming the kind.
 */
package app.camera;

import kotlin.jvm.functions.Function0;

/**
 * A value read from a camera's properties, picked by kind.
 */
public final class PropertySupplier implements Function0 {
    public final CameraInfoProperties properties;
    public final int kind;

    public PropertySupplier(CameraInfoProperties properties, int kind) {
        this.properties = properties;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalArgumentException("kind " + kind);
    }
}
