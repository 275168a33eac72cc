// Stand-in for the Crisp chat SDK's button tint (im.crisp.client.internal.util.ButtonUtils), which is not served.
package im.crisp.client.internal.util;

import android.content.res.ColorStateList;
import android.widget.Button;

public final class ButtonUtils {

    /**
     * Tints the button's background with the colour, faintly (an eighth of its alpha).
     */
    public static void applyColor(Button button, int color) {
        int faint = (((color >>> 24) / 8) << 24) | (color & 0xFFFFFF);
        button.setBackgroundTintList(ColorStateList.valueOf(faint));
    }
}
