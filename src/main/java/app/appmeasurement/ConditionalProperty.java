/*
 * Holds a conditional user property as a fixed value. Every field is final and set once by the
 * constructor, so changing a property means building a new one.
 */
package app.appmeasurement;

/** A user property set only once an event triggers it, with the events logged along its life. */
public final class ConditionalProperty {
    public final String appId;
    public final String origin;
    public final UserAttribute attribute;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final EventRecord timedOutEvent;
    public final long triggerTimeout;
    public final EventRecord triggeredEvent;
    public final long timeToLive;
    public final EventRecord expiredEvent;

    /**
     * Arguments are stored as given, without checks, so null names, attributes and event records
     * are kept as null.
     */
    public ConditionalProperty(String appId, String origin, UserAttribute attribute, long creationTimestamp, boolean active, String triggerEventName, EventRecord timedOutEvent, long triggerTimeout, EventRecord triggeredEvent, long timeToLive, EventRecord expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.attribute = attribute;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
