/*
 * Counts down one shared pending counter. Each listener decrements it when its wait ends, and only
 * the call that reaches exactly zero runs onPause. Example: with pending at 2, the poll's call
 * leaves 1 and the write's call reaches 0 and pauses.
 */
package app.transports;

import app.events.EventEmitter;

/**
 * One wait of an engine.io polling pause (kind 0: the poll, kind 1: the write). The waits share a
 * counter; the last to end runs the pause.
 */
public final class PauseListener implements EventEmitter.Listener {
    private final int[] pending;
    private final Runnable onPause;
    private final int kind;

    public PauseListener(int[] pending, Runnable onPause, int kind) {
        this.pending = pending;
        this.onPause = onPause;
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
        Polling.logger.fine(kind == 0 ? "pre-pause polling complete" : "pre-pause writing complete");
        // A one-element array, so every listener built with it decrements the same slot.
        pending[0]--;
        if (pending[0] == 0) {
            onPause.run();
        }
    }
}
