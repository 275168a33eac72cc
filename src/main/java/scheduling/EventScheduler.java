/*
 * Holds what an event scheduler needs: a logger named after this class, a lookup from backend name
 * to transport backend, and the event store's guard. Both fields are public and start as null.
 */
package scheduling;

import backends.TransportBackend;

import java.util.logging.Logger;

import sync.SynchronizationGuard;

/**
 * Schedules events for their backends (DataTransport): the backends by name and the store's guard.
 */
public abstract class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());

    public BackendRegistry backendRegistry;
    public SynchronizationGuard guard;

    /** The backends by name. */
    public interface BackendRegistry {
        TransportBackend get(String name);
    }
}
