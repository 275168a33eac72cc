/*
 * Builds DataTransport-style tags and forwards error and debug lines to DataTransport's Logging.
 * For example, tag("Uploader") returns "TRuntime.Uploader".
 */
package app.encoders;

import com.google.android.datatransport.runtime.logging.Logging;

/** DataTransport's log (its tags start "TRuntime."). */
public final class TransportLogger {
    private TransportLogger() {
    }

    public static String tag(String name) {
        return "TRuntime." + name;
    }

    public static void error(String name, String message, Throwable error) {
        // error and debug pass name to Logging as given, without calling tag() first.
        Logging.e(name, message, error);
    }

    public static void debug(String name, String format, Object argument) {
        Logging.d(name, format, argument);
    }
}
