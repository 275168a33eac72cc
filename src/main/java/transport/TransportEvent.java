package transport;

/**
 * An event to send (DataTransport).
 */
public class TransportEvent {
}
