package app.encoders;

import android.util.Log;

/**
 * Whether the camera integration's log levels are on, as the log tag settings say.
 */
public final class DebugFlags {
    private DebugFlags() {
    }

    public static boolean isEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static boolean isErrorLoggingEnabled() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
