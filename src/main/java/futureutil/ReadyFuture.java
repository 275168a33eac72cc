package futureutil;

import app.dispatch2.ExecutorFuture;
import app.encoders.FutureAdapters;

import com.google.common.util.concurrent.Futures;

public final class ReadyFuture {
    private ReadyFuture() {
    }

    /** A future already completed with null. */
    public static final ExecutorFuture NULL_RESULT = FutureAdapters.wrap(Futures.immediateFuture(null));
}
