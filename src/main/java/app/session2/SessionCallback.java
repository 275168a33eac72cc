package app.session2;

/**
 * Answers a request's result.
 */
public interface SessionCallback {
}
