/*
 * Holds only a public, mutable context that callers assign directly.
 */
package app.emoji;

import android.content.Context;

/**
 * Loads the emoji font for a context.
 */
public class EmojiLoader {
    public Context context;
}
