/*
 * Adds one step to TransportBackend: decorate takes an event and returns the event to store in its
 * place.
 */
package backendimpl;

import backends.TransportBackend;

import transport.TransportEvent;

/**
 * A backend that adds its own data to each event before it is stored (DataTransport).
 */
public interface DecoratingBackend extends TransportBackend {
    TransportEvent decorate(TransportEvent event);
}
