/*
 * Bundles a scheduler, a send request, an event and a kind into one value. All four are fixed at
 * construction, so the work can run later inside the store's critical section with its inputs
 * unchanged.
 */
package actions;

import scheduling.EventScheduler;

import transport.SendRequest;
import transport.TransportEvent;

/**
 * The work an event scheduler runs inside its store's critical section (DataTransport), picked by
 * kind: 4 stores the event for its request and schedules its upload.
 */
public final class DeferredAction {
    public final EventScheduler scheduler;
    public final SendRequest request;
    public final TransportEvent event;
    public final int kind;

    public DeferredAction(EventScheduler scheduler, SendRequest request, TransportEvent event, int kind) {
        this.scheduler = scheduler;
        this.request = request;
        this.event = event;
        this.kind = kind;
    }
}
