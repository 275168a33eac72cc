// Stand-in for the Crisp chat SDK's media overlay (im.crisp.client.internal.v.o_2), which is not served: a plain empty fragment.
package im.crisp.client.internal.v;

import androidx.fragment.app.Fragment;

public final class o_2 extends Fragment {
}
