/*
 * Wraps a CallbackToFutureAdapter completer so other code can finish its future with a value, a
 * failure or a cancellation. Each method forwards the call unchanged and returns the completer's
 * Boolean, which is false when the future was already complete.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Completes the future a resolver was attached to (concurrent-futures' Completer). */
public final class FutureCompleter {
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public FutureCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    public boolean set(Object value) {
        return completer.set(value);
    }

    public boolean setException(Throwable error) {
        return completer.setException(error);
    }

    public boolean setCancelled() {
        return completer.setCancelled();
    }
}
