// Stand-in for the Crisp chat SDK's chat (im.crisp.client.internal.fragment.b_2), which is not served: a plain empty fragment that keeps the page it shows.
package im.crisp.client.internal.fragment;

import androidx.fragment.app.Fragment;

public final class b_2 extends Fragment {

    private String pageUrl;

    /**
     * Reloads: back to the messages.
     */
    public void d() {
        pageUrl = null;
    }

    /**
     * Shows a page.
     */
    public void a(String url) {
        pageUrl = url;
    }

    /**
     * Back to the messages.
     */
    public void e() {
        pageUrl = null;
    }

    /**
     * True while no page is shown, at the start of the messages.
     */
    public boolean c() {
        return pageUrl == null;
    }

    /**
     * True while a page is shown.
     */
    public boolean b() {
        return pageUrl != null;
    }
}
