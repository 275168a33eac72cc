/*
 * Static entry point that never yields a loader. create throws UnsupportedOperationException on
 * every call before reading context, so no call returns normally.
 */
package app.encoders;

import android.content.Context;

import app.fonts.FontRequestLoader;

/**
 * The emoji font loader of a context's font provider. Finding the provider and loading from it is
 * the emoji2 library's own work (DefaultEmojiCompatConfig), which the app uses as served.
 */
public final class FontProviders {
    private FontProviders() {
    }

    public static FontRequestLoader create(Context context) {
        throw new UnsupportedOperationException("the emoji font provider is looked up by emoji2");
    }
}
