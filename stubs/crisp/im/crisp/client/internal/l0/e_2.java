// Stand-in for the Crisp chat SDK's fragment check (im.crisp.client.internal.l0.e_2), which is not served.
package im.crisp.client.internal.l0;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class e_2 {

    /**
     * True while the fragment is added, neither detached nor being removed, and its activity is not
     * finishing.
     */
    public static boolean a(Fragment fragment) {
        Activity activity = fragment.getActivity();
        return fragment.isAdded() && !fragment.isDetached() && !fragment.isRemoving()
                && activity != null && !activity.isFinishing();
    }
}
