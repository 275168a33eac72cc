package app.camera;

import kotlin.jvm.functions.Function0;

/**
 * A value read from a camera's properties, picked by kind.
 */
public final class w_2 implements Function0 {
    public final u_2 properties;
    public final int kind;

    public w_2(u_2 properties, int kind) {
        this.properties = properties;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalArgumentException("kind " + kind);
    }
}
