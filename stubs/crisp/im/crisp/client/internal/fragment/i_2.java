// Stand-in for the Crisp chat SDK's feedback overlay (im.crisp.client.internal.fragment.i_2), which is not served: a plain empty fragment.
package im.crisp.client.internal.fragment;

import androidx.fragment.app.Fragment;

public final class i_2 extends Fragment {
}
