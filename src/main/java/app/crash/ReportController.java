/*
 * Keeps the report metadata and a Context. Metadata is a nested holder for a single keyStore
 * object.
 */
package app.crash;

import android.content.Context;

/**
 * Keeps a crash report's metadata; metadata.keyStore holds the custom keys.
 */
public class ReportController {
    public Metadata metadata;
    public Context context;

    public static class Metadata {
        public Object keyStore;
    }
}
