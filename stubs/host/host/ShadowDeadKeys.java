// Stand-in for the device's keyboard layout: Robolectric's key map with the dead accents of Android's generic layout on alt.
package host;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowKeyCharacterMap;

/** Alt with E, `, I, U or N gives a combining accent, which KeyCharacterMap reports as a dead key. */
@Implements(KeyCharacterMap.class)
public class ShadowDeadKeys extends ShadowKeyCharacterMap {
    @Implementation
    protected static char nativeGetCharacter(long ptr, int keyCode, int metaState) {
        if ((metaState & KeyEvent.META_ALT_ON) != 0) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_E: return '\u0301';
                case KeyEvent.KEYCODE_GRAVE: return '\u0300';
                case KeyEvent.KEYCODE_I: return '\u0302';
                case KeyEvent.KEYCODE_U: return '\u0308';
                case KeyEvent.KEYCODE_N: return '\u0303';
                default: break;
            }
        }
        return ShadowKeyCharacterMap.nativeGetCharacter(ptr, keyCode, metaState);
    }
}
