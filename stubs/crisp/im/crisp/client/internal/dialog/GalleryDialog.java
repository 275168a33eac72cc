// Stand-in for the Crisp chat SDK's media gallery (im.crisp.client.internal.dialog.GalleryDialog), which is not served: an empty dialog.
package im.crisp.client.internal.dialog;

import androidx.fragment.app.DialogFragment;

public final class GalleryDialog extends DialogFragment {

    public static GalleryDialog newInstance(im.crisp.client.internal.d.f_2 mediaItems) {
        return new GalleryDialog();
    }
}
