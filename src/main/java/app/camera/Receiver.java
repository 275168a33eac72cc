/*
 * A one-argument callback that, for kind 17, returns Unit and ignores its input. Every other kind
 * throws IllegalArgumentException when invoked, not when constructed.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback picked by kind: 17 ignores what it gets.
 */
public final class Receiver implements Function1 {
    public final int kind;

    public Receiver(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 17) {
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
