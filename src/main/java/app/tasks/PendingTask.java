/*
 * Each add method takes an Executor and a listener and returns a PendingTask, so listener
 * registrations can be chained.
 */
package app.tasks;

import java.util.concurrent.Executor;

/** Thin declaration of a Play services task, as its own listener code sees it. */
public abstract class PendingTask {
    public abstract PendingTask addSuccessListener(Executor executor, Object listener);

    public abstract PendingTask addFailureListener(Executor executor, Object listener);

    public abstract PendingTask addCanceledListener(Executor executor, Object listener);

    /** The failure, or null. */
    public abstract Exception getError();
}
