/*
 * Wraps a Play services Task so that the listener interfaces here can share one type.
 */
package tasks;

import com.google.android.gms.tasks.Task;

/** A Play services Task, as the listeners of this package see it. */
public class PendingTask {
    public final Task task;

    public PendingTask(Task task) {
        this.task = task;
    }
}
