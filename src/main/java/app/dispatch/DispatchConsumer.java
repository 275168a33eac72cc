/*
 * Runs one of several small actions chosen by kind on target, and ignores the result it is fed.
 */
package app.dispatch;

import android.view.Surface;

import androidx.core.util.Consumer;

/** Merged consumers: kind 1 releases the preview surface once the camera is done with it. */
public final class DispatchConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DispatchConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object result) {
        // Any kind other than 1 throws, so a consumer built with an unhandled kind fails when it
        // is first fed.
        switch (kind) {
            case 1:
                ((Surface) target).release();
                return;
            default:
                throw new IllegalStateException("DispatchConsumer kind " + kind);
        }
    }
}
