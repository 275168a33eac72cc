/*
 * Unchecked wrapper that keeps the thrown error as its cause.
 */
package app.loadjob;

/** A Glide callback threw. */
public final class CallbackFailedException extends RuntimeException {
    public CallbackFailedException(Throwable cause) {
        super(cause);
    }
}
