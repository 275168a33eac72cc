package app.support;

/**
 * Gives the session config of the use cases bound to a camera.
 */
public interface SessionConfigSource {
}
