/*
 * Both fields are public; active is volatile, so a change made on one thread is visible to others.
 */
package app.dispatch;

import app.requests.PendingRequest;

/**
 * Hands requests to its processor; active says which of two paths a task takes.
 */
public class RequestDispatcher {
    public volatile boolean active;
    public Processor processor;

    public interface Processor {
        void process(PendingRequest request);
    }
}
