package app.encoders;

import android.util.Log;

/**
 * The camera code's debug switch: a tag's debug lines are written when Android's log level for the
 * tag allows DEBUG.
 */
public final class DebugFlags {
    public static boolean isEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
