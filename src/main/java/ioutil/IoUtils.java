/*
 * Non-instantiable holder of a close helper that stops an IOException from close reaching the
 * caller.
 */
package ioutil;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/**
 * The crash reporter's stream helpers (Firebase Crashlytics).
 */
public final class IoUtils {
    private IoUtils() {
    }

    /** Closes the stream if there is one; a failure is only logged, with the message. */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Logged under the FirebaseCrashlytics tag; unchecked exceptions from close still
                // propagate.
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
