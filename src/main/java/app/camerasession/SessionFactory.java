package app.camerasession;

/**
 * Creates capture sessions for a camera graph.
 */
public interface SessionFactory {
}
