/*
 * The enabled flag is volatile, so a write on one thread is seen by later reads on others; the
 * executor is replaceable.
 */
package app.release;

import app.requests.PendingRequest;

/**
 * Runs requests through its executor; enabled says which of two paths a task takes.
 */
public class RequestRunner {
    public volatile boolean enabled;
    public RequestExecutor executor;

    public interface RequestExecutor {
        void execute(PendingRequest request);
    }
}
