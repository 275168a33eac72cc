// Stand-in for the Crisp chat SDK's debug dialog (im.crisp.client.internal.w.b_2), which is not served: an empty dialog.
package im.crisp.client.internal.w;

import androidx.fragment.app.DialogFragment;

public final class b_2 extends DialogFragment {

    public static b_2 c() {
        return new b_2();
    }
}
