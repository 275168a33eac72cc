package app.encoders;

import android.util.Log;

/** Whether a log tag's messages are wanted, as the platform's log levels say. */
public final class DebugFlags {
    private static final String TAG = "CXCP";

    private DebugFlags() {
    }

    /** Debug messages of tag. */
    public static boolean enabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    /** Warnings of camera-pipe. */
    public static boolean warn() {
        return Log.isLoggable(TAG, Log.WARN);
    }

    /** Information messages of camera-pipe. */
    public static boolean info() {
        return Log.isLoggable(TAG, Log.INFO);
    }
}
