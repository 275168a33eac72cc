// Stand-in for the Crisp chat SDK's layout helpers (im.crisp.client.internal.util.LayoutUtils), which is not served.
package im.crisp.client.internal.util;

import android.content.Context;
import android.view.View;

public final class LayoutUtils {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
