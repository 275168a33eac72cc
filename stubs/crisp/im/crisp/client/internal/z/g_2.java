// Stand-in for the Crisp chat SDK's app-name helper (im.crisp.client.internal.z.g_2), which is not served.
package im.crisp.client.internal.z;

import android.content.Context;

public final class g_2 {

    /**
     * The app's label.
     */
    public static String a(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
