package im.crisp.client.internal.v;

import androidx.fragment.app.Fragment;

/**
 * Runs g_2's helpdesk route once its transaction has committed.
 */
final class i0_2 implements Runnable {

    private final boolean shouldReload;

    private final m_2 helpdeskFragment;

    private final im.crisp.client.internal.j.c_2.a_2 item;

    private final Fragment headerFragment;

    i0_2(boolean shouldReload, m_2 helpdeskFragment, im.crisp.client.internal.j.c_2.a_2 item, Fragment headerFragment) {
        this.shouldReload = shouldReload;
        this.helpdeskFragment = helpdeskFragment;
        this.item = item;
        this.headerFragment = headerFragment;
    }

    @Override
    public void run() {
        g_2.P(shouldReload, helpdeskFragment, item, headerFragment);
    }
}
