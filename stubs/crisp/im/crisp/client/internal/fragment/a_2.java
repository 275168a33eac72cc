// Stand-in for the Crisp chat SDK's channels overlay (im.crisp.client.internal.fragment.a_2), which is not served: a plain empty fragment over the channels.
package im.crisp.client.internal.fragment;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class a_2 extends Fragment {

    private final List<im.crisp.client.internal.c.a_2.a_3> channels;

    public a_2(List<im.crisp.client.internal.c.a_2.a_3> channels) {
        this.channels = new ArrayList<>(channels);
    }
}
