// Stand-in for the Crisp chat SDK's theme colours (im.crisp.client.internal.z.o_2), which is not served: the chat's colour is the theme's colorPrimary.
package im.crisp.client.internal.z;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;

public final class o_2 {

    /**
     * The chat's colours.
     */
    public static final class a_2 {

        private static final a_2 THEME = new a_2();

        public static a_2 getThemeColor() {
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

    public static int b(Activity activity) {
        return a_2.getThemeColor().getRegular(activity);
    }
}
