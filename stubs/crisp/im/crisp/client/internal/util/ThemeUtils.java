// Stand-in for the Crisp chat SDK's theme colours (im.crisp.client.internal.util.ThemeUtils), which is not served: the chat's colour is the theme's colorPrimary.
package im.crisp.client.internal.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;

public final class ThemeUtils {

    /**
     * The chat's colours.
     */
    public static final class ThemeColor {

        private static final ThemeColor THEME = new ThemeColor();

        public static ThemeColor getThemeColor() {
            return THEME;
        }

        /**
         * The colour in the context's theme.
         */
        public int getRegular(Context context) {
            TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
            int color = array.getColor(0, 0);
            array.recycle();
            return color;
        }
    }

    public static int getThemeColor(Activity activity) {
        return ThemeColor.getThemeColor().getRegular(activity);
    }
}
