package app.tasks;

/**
 * The task wrapper (tasks.WrappedRunnable) as the thread factories name it.
 */
public class WrappedRunnable extends tasks.WrappedRunnable {
    public WrappedRunnable(int kind, Runnable task) {
        super(kind, task);
    }
}
