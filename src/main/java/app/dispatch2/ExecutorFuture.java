package app.dispatch2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future whose addListener method takes a task and an executor.
 */
public interface ExecutorFuture extends Future {
    void addListener(Runnable r, Executor executor);
}
