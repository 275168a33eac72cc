/*
 * Carries a holder, a state and an int kind into a Runnable, all final and fixed at construction.
 */
package app.media;

/** Thin declaration of an R8-merged runnable that hands a holder's new state on; its body is not in the app. */
public final class StateUpdateTask implements Runnable {
    public final Object holder;
    public final Object state;
    public final int kind;

    /**
     * Stores each argument unchanged; holder and state are untyped, so any objects pass.
     */
    public StateUpdateTask(Object holder, Object state, int kind) {
        this.holder = holder;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("StateUpdateTask kind " + kind + " is not in the app");
    }
}
