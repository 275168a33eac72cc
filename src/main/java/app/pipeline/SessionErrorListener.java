/*
 * One callback, given both the failed session's setup and the fault.
 */
package app.pipeline;

/**
 * Told when a camera session built from a use case's config fails.
 */
public interface SessionErrorListener {
    void onError(SessionSetup sessionSetup, SessionFault sessionFault);
}
