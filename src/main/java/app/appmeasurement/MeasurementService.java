package app.appmeasurement;

/** The measurement host as the trigger-URI callbacks see it: with its configuration flags. */
public abstract class MeasurementService extends MeasurementHost {
    public Config config;

    public static void requireInitialized(Object component) {
        ensureNotNull(component);
    }

    public static void requireLoggerReady(Object logger) {
        ensureStarted(logger);
    }

    public interface Config {
        boolean isEnabled(String appId, Flags.Flag flag);
    }
}
