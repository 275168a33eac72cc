/*
 * A request that holds the mutable name of the backend it targets.
 */
package transport;

/**
 * A request to send an event (DataTransport): the name of its backend.
 */
public class SendRequest {
    public String backendName;
}
