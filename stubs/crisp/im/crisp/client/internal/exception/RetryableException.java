// Stand-in for the Crisp chat SDK's session error (im.crisp.client.internal.exception.RetryableException), which is not served: the cause, with the action that tries again.
package im.crisp.client.internal.exception;

public final class RetryableException extends Exception {

    private final Runnable retry;

    public RetryableException(Throwable cause, Runnable retry) {
        super(cause.getMessage(), cause);
        this.retry = retry;
    }

    /**
     * Tries again.
     */
    public Runnable getRetry() {
        return retry;
    }
}
