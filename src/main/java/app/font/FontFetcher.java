/*
 * Static font query entry point whose only method, fetchFonts, throws
 * UnsupportedOperationException on every call.
 */
package app.font;

import android.content.Context;
import android.content.pm.PackageManager;

import app.common.CodedValue;

import java.util.List;

/**
 * Asks the font provider for the fonts of each request (androidx.core's FontProvider): the value is
 * a List of FontEntry[], one per request; the code is 0 when the provider answered, 1 when it
 * refused. This build carries no font provider client.
 */
public final class FontFetcher {
    private FontFetcher() {
    }

    public static CodedValue fetchFonts(Context context, List queries) throws PackageManager.NameNotFoundException {
        // The exception is thrown before context or queries are read, so the declared
        // NameNotFoundException never comes from this body.
        throw new UnsupportedOperationException("font provider");
    }
}
