package app.encoders;

import android.os.Trace;

/**
 * Marks sections in the system trace (android.os.Trace).
 */
public final class Tracing {
    private Tracing() {
    }

    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }
}
