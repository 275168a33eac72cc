package app.encoders;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureChecks {
    private FutureChecks() {
    }

    /** The value of a future that must be done already (Guava's getDone). */
    public static Object getDone(Future future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
