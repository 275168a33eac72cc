/*
 * Bridges a CompleterResolver to androidx's CallbackToFutureAdapter. getFuture wraps the adapter's
 * completer in a FutureCompleter and passes it to resolver.onFutureCompleted during the call
 * itself. The returned future finishes when that completer is set.
 */
package app.encoders;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import futures.CompleterResolver;
import futures.FutureCompleter;

public final class FutureAdapters {
    private FutureAdapters() {
    }

    /** A future completed by the completer the resolver is given (concurrent-futures' getFuture). */
    public static ListenableFuture getFuture(CompleterResolver resolver) {
        return CallbackToFutureAdapter.getFuture(completer -> resolver.onFutureCompleted(new FutureCompleter(completer)));
    }
}
