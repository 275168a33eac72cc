package app.camerasession;

/**
 * Answers a request's result.
 */
public interface SessionCallback {
}
