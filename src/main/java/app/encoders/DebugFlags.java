/*
 * Static checks of whether a tag's messages at a given level should be logged, read from Android's
 * log settings on every call. isEnabled and enabled answer at debug level for any tag, and enabled
 * only forwards to isEnabled. The other three checks always use TAG.
 */
package app.encoders;

import android.util.Log;

/**
 * The camera code's debug switch: whether a log tag's messages are wanted, as Android's log levels
 * for the tag say.
 */
public final class DebugFlags {
    private static final String TAG = "CXCP";

    private DebugFlags() {
    }

    /** Debug messages of tag. */
    public static boolean isEnabled(String tag) {
        // Log.isLoggable starts every tag at INFO, so this is false unless the tag's level has
        // been lowered to DEBUG or VERBOSE through system properties.
        return Log.isLoggable(tag, Log.DEBUG);
    }

    /** Debug messages of tag. */
    public static boolean enabled(String tag) {
        return isEnabled(tag);
    }

    /** Whether the camera code's error lines (tag "CXCP") are written. */
    public static boolean isErrorLoggingEnabled() {
        return Log.isLoggable(TAG, Log.ERROR);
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
