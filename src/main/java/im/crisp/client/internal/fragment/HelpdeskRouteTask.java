/*
 * Holds the four arguments of a helpdesk route so they can be passed on later as a Runnable. run
 * forwards them unchanged and in constructor order.
 */
package im.crisp.client.internal.fragment;

import androidx.fragment.app.Fragment;

/**
 * Runs ChatContentFragment's helpdesk route once its transaction has committed.
 */
final class HelpdeskRouteTask implements Runnable {

    private final boolean shouldReload;

    private final m_2 helpdeskFragment;

    private final im.crisp.client.internal.j.c_2.a_2 item;

    private final Fragment headerFragment;

    HelpdeskRouteTask(boolean shouldReload, m_2 helpdeskFragment, im.crisp.client.internal.j.c_2.a_2 item, Fragment headerFragment) {
        this.shouldReload = shouldReload;
        this.helpdeskFragment = helpdeskFragment;
        this.item = item;
        this.headerFragment = headerFragment;
    }

    @Override
    public void run() {
        // All fields are final, so every run call passes identical values, even if the task runs
        // more than once.
        ChatContentFragment.onHelpdeskRouteCommitted(shouldReload, helpdeskFragment, item, headerFragment);
    }
}
