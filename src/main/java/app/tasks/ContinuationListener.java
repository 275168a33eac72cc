/*
 * Gets a task's failure as an OnFailureListener. handler and continuation are mutable fields, null
 * until set. then may throw any Exception, so whatever calls it must handle that failure.
 */
package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Thin declaration of a Play services continueWithTask listener: the continuation, and the task it
 * completes with the outcome of the task the continuation returns.
 */
public abstract class ContinuationListener implements OnFailureListener {
    public ChannelHandler handler;
    public Continuation continuation;

    public interface Continuation {
        Object then(PendingTask task) throws Exception;
    }
}
