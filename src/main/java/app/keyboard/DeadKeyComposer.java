/*
 * Tracks a pending dead key across calls to compose, combining an accent with the next character
 * through KeyCharacterMap. It also acts as a VersionSource whose local version is the current
 * deadKey value.
 */
package app.keyboard;

import android.content.Context;
import android.view.KeyCharacterMap;

import app.modules.VersionSource;

public final class DeadKeyComposer implements VersionSource {
    public int deadKey;

    public DeadKeyComposer(int deadKey) {
        this.deadKey = deadKey;
    }

    /**
     * Accent input stores the accent, or chains it onto one already pending, and returns the raw
     * char. A plain character with an accent pending is replaced by the combination when
     * getDeadChar is positive, and the pending accent is cleared either way.
     */
    public Character compose(int i) {
        char result = (char) i;
        if ((KeyCharacterMap.COMBINING_ACCENT & i) != 0) {
            int codePoint = i & KeyCharacterMap.COMBINING_ACCENT_MASK;
            int pending = this.deadKey;
            if (pending != 0) {
                this.deadKey = KeyCharacterMap.getDeadChar(pending, codePoint);
            } else {
                this.deadKey = codePoint;
            }
        } else {
            int pending = this.deadKey;
            if (pending != 0) {
                int deadChar = KeyCharacterMap.getDeadChar(pending, i);
                if (deadChar > 0) {
                    result = (char) deadChar;
                }
                this.deadKey = 0;
            }
        }
        return result;
    }

    @Override
    public int remoteVersion(Context context, String name, boolean flag) {
        return 0;
    }

    @Override
    public int localVersion(Context context, String name) {
        return deadKey;
    }

    public DeadKeyComposer() {
        deadKey = 0;
    }
}
