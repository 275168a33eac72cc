package app.tasks;

/** A task's work failed (Play services' RuntimeExecutionException). */
public class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
