// Stand-in for the Crisp chat SDK's chat header (im.crisp.client.internal.fragment.k), which is not served: a plain empty fragment that keeps its title and mode.
package im.crisp.client.internal.fragment;

import androidx.fragment.app.Fragment;

public final class k extends Fragment {

    public enum b_2 {
        HELPDESK,
        CHAT
    }

    private String title;

    private b_2 mode = b_2.CHAT;

    /**
     * A page's title.
     */
    public void a(String title) {
        this.title = title;
    }

    public void b(b_2 mode) {
        this.mode = mode;
        this.title = null;
    }

    /**
     * Back to the chat's own title.
     */
    public void c() {
        b(b_2.CHAT);
    }

    /**
     * The chat's start page.
     */
    public void e() {
        b(b_2.CHAT);
    }
}
