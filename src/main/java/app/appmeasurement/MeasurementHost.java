/*
 * Declares the host's shared helpers as fields, and its identity, enabled state and dispatcher as
 * abstract accessors. Static checks for components go with them.
 */
package app.appmeasurement;

/** Analytics measurement's host: its logger, identity, storage and helpers. */
public abstract class MeasurementHost {
    public MeasurementLogger logger;
    public StoragePrefs storage;
    public MeasurementUtils utils;

    public abstract AppIdentity identity();

    public abstract boolean isEnabled();

    public abstract Dispatcher dispatcher();

    /** Fails when the component was never created. */
    public static void ensureStarted(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * ensureNotNull and ensureInitialized both delegate to ensureStarted, so all three throw the
     * same IllegalStateException for null.
     */
    public static void ensureNotNull(Object component) {
        ensureStarted(component);
    }

    public static void ensureInitialized(MeasurementState state) {
        ensureStarted(state);
    }

    public interface Dispatcher {
        void clearConditionalProperty(ConditionalProperty property);
    }
}
