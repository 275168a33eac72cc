package app.integration;

/**
 * Follows the sessions of a camera.
 */
public interface SessionTracker {
}
