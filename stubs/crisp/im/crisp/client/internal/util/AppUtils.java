// Stand-in for the Crisp chat SDK's app-name helper (im.crisp.client.internal.util.AppUtils), which is not served.
package im.crisp.client.internal.util;

import android.content.Context;

public final class AppUtils {

    /**
     * The app's label.
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
