// Stand-in for the Crisp chat SDK's resource lookup (im.crisp.client.internal.util.ResourceUtils), which is not served.
package im.crisp.client.internal.util;

import android.content.Context;

public final class ResourceUtils {

    /**
     * The id of the app's string of that name, 0 if there is none.
     */
    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
