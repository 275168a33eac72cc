package app.status;

/**
 * Answers a request's status.
 */
public interface StatusCallback {
}
