/*
 * listener is mutable, so every read and write of it is to hold lock, a separate Object made for
 * each entry.
 */
package app.tasks;

/** A failure listener waiting for a task, guarded by lock. */
public final class FailureListenerEntry {
    public final Object lock = new Object();
    public Object listener;

    public FailureListenerEntry(Object listener) {
        this.listener = listener;
    }
}
