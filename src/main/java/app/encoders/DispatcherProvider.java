package app.encoders;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    /** Runs each task at once on the calling thread (Guava's direct executor). */
    public static Executor directExecutor() {
        return MoreExecutors.directExecutor();
    }
}
