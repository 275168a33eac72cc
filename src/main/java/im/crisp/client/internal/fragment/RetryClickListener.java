/*
 * Binds a click to ChatContentFragment: onClick passes the stored fragment, the stored Runnable
 * and the clicked view to the fragment's static handler.
 */
package im.crisp.client.internal.fragment;

import android.view.View;

/**
 * The retry button's click (kind 1): runs the retry callback and shows the loading view.
 */
final class RetryClickListener implements View.OnClickListener {

    private final ChatContentFragment fragment;

    private final Runnable runnable;

    private final int kind;

    RetryClickListener(ChatContentFragment fragment, Runnable runnable, int kind) {
        this.fragment = fragment;
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A listener built with any other kind ignores clicks.
        if (kind == 1) {
            ChatContentFragment.retryAndShowLoading(fragment, runnable, view);
        }
    }
}
