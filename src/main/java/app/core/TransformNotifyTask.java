/*
 * A Runnable that calls onTransformInfo on the listener with the stored info, whatever its kind.
 * Running it on an executor delivers the transformation on that executor's thread.
 */
package app.core;

import app.effects.TransformListener;

/** Merged runnables: kind 0 tells a transform listener the transformation. */
public final class TransformNotifyTask implements Runnable {
    private final TransformListener listener;
    private final TransformInfo info;
    private final int kind;

    public TransformNotifyTask(TransformListener listener, TransformInfo info, int kind) {
        this.listener = listener;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onTransformInfo(info);
    }
}
