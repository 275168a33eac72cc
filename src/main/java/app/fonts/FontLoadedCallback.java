/*
 * Single-method callback; implementations receive the Typeface once the font is ready.
 */
package app.fonts;

import android.graphics.Typeface;

/** Told when an asked-for font has loaded (androidx's font callback). */
public interface FontLoadedCallback {
    void onFontLoaded(Typeface typeface);
}
