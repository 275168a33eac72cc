// Stand-in for the Crisp chat SDK's debug dialog (im.crisp.client.internal.dialog.DebugDialog), which is not served: an empty dialog.
package im.crisp.client.internal.dialog;

import androidx.fragment.app.DialogFragment;

public final class DebugDialog extends DialogFragment {

    public static DebugDialog newInstance() {
        return new DebugDialog();
    }
}
