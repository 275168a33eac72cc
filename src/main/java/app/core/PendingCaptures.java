/*
 * One method, cancelAll, acting on every capture still pending.
 */
package app.core;

/**
 * The still captures asked for and not yet done.
 */
public interface PendingCaptures {
    void cancelAll();
}
