package app.concurrent;

import java.util.concurrent.Executor;

/** An executor that runs its tasks one after another, on a processor's GL thread. */
public interface SerialExecutor extends Executor {
}
