/*
 * Runs one small action chosen by kind; kind 9 marks a polling transport paused, then runs the
 * Runnable held in a TaskRunnable's data. Any other kind throws IllegalStateException.
 */
package app.runners;

import app.dispatch.TaskRunnable;
import app.engine.ReadyState;
import app.transports.Polling;

/** Merged runnables: kind 9 ends an engine.io polling pause, then runs its pause callback. */
public final class KindRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public KindRunnable(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                Polling polling = (Polling) second;
                Polling.logger.fine("paused");
                // The state changes before the callback runs, so the callback already sees the
                // transport as PAUSED.
                polling.readyState = ReadyState.PAUSED;
                ((Runnable) ((TaskRunnable) first).data).run();
                return;
            }
            default:
                throw new IllegalStateException("KindRunnable kind " + kind);
        }
    }
}
