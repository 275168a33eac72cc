// Stand-in for the Crisp chat SDK's media gallery (im.crisp.client.internal.w.c_2), which is not served: an empty dialog.
package im.crisp.client.internal.w;

import androidx.fragment.app.DialogFragment;

public final class c_2 extends DialogFragment {

    public static c_2 a(im.crisp.client.internal.d.f_2 mediaItems) {
        return new c_2();
    }
}
