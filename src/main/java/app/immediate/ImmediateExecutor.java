/*
 * Nothing catches a task's exception, so it propagates straight out of execute.
 */
package app.immediate;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread. */
public final class ImmediateExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
