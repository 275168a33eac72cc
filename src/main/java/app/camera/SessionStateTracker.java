package app.camera;

/**
 * Follows the state of a camera's session.
 */
public final class SessionStateTracker {
}
