/*
 * Immutable lookup outcome built one of two ways: a typeface with status 0, or a status with a
 * null typeface. new FontResult(0) also has status 0 and no typeface.
 */
package app.font;

import android.graphics.Typeface;

/**
 * A font lookup's outcome: the typeface, or a status other than 0 when there is none.
 */
public final class FontResult {
    public final Typeface typeface;
    public final int status;

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.status = 0;
    }

    public FontResult(int status) {
        this.typeface = null;
        this.status = status;
    }
}
