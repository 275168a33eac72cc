/*
 * Cancellation is read through a replaceable Canceler, null until set.
 */
package app.net;

/**
 * An HTTP call; canceler tells whether it was cancelled.
 */
public class Call {
    public Canceler canceler;

    public interface Canceler {
        boolean isCanceled();
    }
}
