// Stand-in for the Crisp chat SDK's fragment check (im.crisp.client.internal.util.FragmentUtils), which is not served.
package im.crisp.client.internal.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class FragmentUtils {

    /**
     * True while the fragment is added, neither detached nor being removed, and its activity is not
     * finishing.
     */
    public static boolean isUsable(Fragment fragment) {
        Activity activity = fragment.getActivity();
        return fragment.isAdded() && !fragment.isDetached() && !fragment.isRemoving()
                && activity != null && !activity.isFinishing();
    }
}
