/*
 * Adds executor-bound listener registration to a wrapped Play services Task. Each method passes
 * its listener straight to the task, so the callback runs on the given executor.
 */
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** A Play services Task whose listeners run on the given executor. */
public final class TaskImpl extends PendingTask {
    public TaskImpl(Task task) {
        super(task);
    }

    public void addSuccessListener(Executor executor, OnSuccessListener listener) {
        // A listener added after the task has already completed is still called, through the
        // executor.
        task.addOnSuccessListener(executor, listener);
    }

    public void addFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
    }

    public void addCompleteListener(Executor executor, OnCompleteListener listener) {
        task.addOnCompleteListener(executor, listener);
    }
}
