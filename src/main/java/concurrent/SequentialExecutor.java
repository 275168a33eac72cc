/*
 * Wraps the given executor in Guava's sequential executor once, at construction. Tasks run in
 * submission order and never overlap, though each may run on a different thread of the underlying
 * executor.
 */
package concurrent;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/** Runs its tasks one at a time, in order, on the executor it wraps (Guava's sequential executor). */
public final class SequentialExecutor implements Executor {
    private final Executor delegate;

    public SequentialExecutor(Executor executor) {
        this.delegate = MoreExecutors.newSequentialExecutor(executor);
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
