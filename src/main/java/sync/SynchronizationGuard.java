package sync;

/**
 * Guards the event store's critical sections (DataTransport).
 */
public interface SynchronizationGuard {
}
