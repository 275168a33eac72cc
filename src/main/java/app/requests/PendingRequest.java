package app.requests;

/**
 * A request handed to a dispatcher or runner.
 */
public class PendingRequest {
}
