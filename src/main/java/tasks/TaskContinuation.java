/*
 * Lets continuation code take and return PendingTask. Unwrapping the result hands the raw Task
 * back to Play services.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Play services' Continuation, with the task handed on as a PendingTask; a PendingTask returned goes back as its Task. */
public interface TaskContinuation extends Continuation {
    Object then(PendingTask task) throws Exception;

    @Override
    default Object then(Task task) throws Exception {
        Object result = then(new PendingTask(task));
        // Any other result, null included, passes through unchanged.
        return result instanceof PendingTask ? ((PendingTask) result).task : result;
    }
}
