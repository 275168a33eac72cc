/*
 * Holds a client's transport in a mutable field. The transport holds its session handle and must
 * throw from ensureOpen once closed.
 */
package analytics;

/**
 * A measurement client's end of its connection to the service: the transport and its session.
 */
public abstract class Endpoint {
    public Transport transport;

    public abstract static class Transport {
        public SessionHandle handler;

        /** Throws if the connection has been closed. */
        public abstract void ensureOpen();
    }
}
