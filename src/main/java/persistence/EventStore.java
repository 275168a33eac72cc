/*
 * Adds to SynchronizationGuard one call that takes a DeferredAction and returns an untyped value.
 */
package persistence;

import actions.DeferredAction;

import sync.SynchronizationGuard;

/**
 * The store of events waiting to be sent (DataTransport): runCriticalSection runs the work in one
 * transaction.
 */
public interface EventStore extends SynchronizationGuard {
    Object runCriticalSection(DeferredAction action);
}
