/*
 * Adapts Play services' completion callback. The default method wraps the raw task in a
 * PendingTask before implementers see it.
 */
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Play services' OnCompleteListener, with the task handed on as a PendingTask. */
public interface CompleteListener extends OnCompleteListener {
    void onComplete(PendingTask task);

    @Override
    default void onComplete(Task task) {
        onComplete(new PendingTask(task));
    }
}
