/*
 * target is a mutable field, null until a destination is assigned.
 */
package app.transport;

/** Thin declaration of a DataTransport sender: the target it sends to. */
public abstract class TransportSender {
    public TransportTarget target;
}
