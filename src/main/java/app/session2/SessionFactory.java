package app.session2;

/**
 * Creates capture sessions for a camera graph.
 */
public interface SessionFactory {
}
