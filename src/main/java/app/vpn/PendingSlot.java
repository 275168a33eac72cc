/*
 * PermissionRequester synchronizes on this object whenever it reads or replaces request.
 */
package app.vpn;

/**
 * Holds the consent request that waits for its answer; it is also the lock for that slot.
 */
public final class PendingSlot {
    public Object request;
}
