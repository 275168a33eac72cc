package app.futures;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureResults {
    private FutureResults() {
    }

    /** The future's value, waiting for it without giving way to interrupts (Guava). */
    public static Object getResult(Future future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }
}
