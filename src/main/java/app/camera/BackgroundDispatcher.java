/*
 * A one-argument callback that ignores its argument and returns Unit. Callers that need a function
 * can pass it as a no-op.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks R8 merged by kind; kind 17 takes an answer it has no use for.
 */
public final class BackgroundDispatcher implements Function1 {
    public final int kind;

    public BackgroundDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object answer) {
        return Unit.INSTANCE;
    }
}
