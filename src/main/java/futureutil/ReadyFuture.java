/*
 * Holds one shared future that is already complete with a null result, so callers need not build a
 * new done future each time.
 */
package futureutil;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ReadyFuture {
    private ReadyFuture() {
    }

    /** A future already completed with null. */
    public static final ListenableFuture NULL_RESULT = Futures.immediateFuture(null);
}
