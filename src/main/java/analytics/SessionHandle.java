/*
 * Declares a session that its owner ends by calling close.
 */
package analytics;

/**
 * A measurement client's session with the service.
 */
public interface SessionHandle {
    void close();
}
