// Stand-in for the Crisp chat SDK's helpdesk (im.crisp.client.internal.fragment.m_2), which is not served: a plain empty fragment.
package im.crisp.client.internal.fragment;

import androidx.fragment.app.Fragment;

public final class m_2 extends Fragment {

    private im.crisp.client.internal.j.c_2.a_2 item;

    /**
     * Reloads: back to the list.
     */
    public void b() {
        item = null;
    }

    /**
     * Opens an article.
     */
    public void a(im.crisp.client.internal.j.c_2.a_2 item) {
        this.item = item;
    }
}
