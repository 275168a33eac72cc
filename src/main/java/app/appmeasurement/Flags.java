/*
 * Holds flags in static fields that are null until assigned. Each Flag returns its value, or the
 * fallback passed to get.
 */
package app.appmeasurement;

/** Analytics measurement's configuration flags, set by the measurement service. */
public final class Flags {
    /** Milliseconds before reconnecting to a service that asked for a retry. */
    public static Flag reconnectDelay;

    public abstract static class Flag {
        /** The flag's value; the argument is the value to return when none is set. */
        public abstract Object get(Object fallback);
    }
}
