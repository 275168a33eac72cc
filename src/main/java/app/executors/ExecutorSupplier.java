package app.executors;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/** Glide's executors. */
public final class ExecutorSupplier {
    private ExecutorSupplier() {
    }

    /** Runs each task at once on the calling thread. */
    public static final Executor direct = MoreExecutors.directExecutor();
}
