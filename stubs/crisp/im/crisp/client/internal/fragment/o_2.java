// Stand-in for the Crisp chat SDK's media overlay (im.crisp.client.internal.fragment.o_2), which is not served: a plain empty fragment.
package im.crisp.client.internal.fragment;

import androidx.fragment.app.Fragment;

public final class o_2 extends Fragment {
}
