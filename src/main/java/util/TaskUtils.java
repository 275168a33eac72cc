/*
 * Builds a Play services task that has already succeeded and wraps it as a PendingTask.
 */
package util;

import com.google.android.gms.tasks.Tasks;

import tasks.PendingTask;

public final class TaskUtils {
    private TaskUtils() {
    }

    /** A task already completed with the value. */
    public static PendingTask completed(Object value) {
        return new PendingTask(Tasks.forResult(value));
    }
}
