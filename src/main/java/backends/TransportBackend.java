package backends;

/**
 * A backend events are sent to (DataTransport).
 */
public interface TransportBackend {
}
