package app.pipeline;

/**
 * What went wrong with a session.
 */
public class SessionFault {
}
