/*
 * Gives each log level its own Channel field. A channel takes a message alone, a message with one
 * value, or a message with two or three arguments.
 */
package app.appmeasurement;

/** Analytics measurement's logger: one channel per level. */
public final class MeasurementLogger {
    public Channel verbose;
    public Channel debug;
    public Channel warnings;
    public Channel errors;

    public interface Channel {
        void log(String message);

        void logValue(String message, Object value);

        void record(Object first, Object second, String message);

        void report(String message, Object first, Object second, Object third);
    }
}
