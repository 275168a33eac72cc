package im.crisp.client.internal.v;

import android.view.View;

/**
 * The retry button's click (kind 1): runs the retry callback and shows the loading view.
 */
final class t_2 implements View.OnClickListener {

    private final g_2 fragment;

    private final Runnable runnable;

    private final int kind;

    t_2(g_2 fragment, Runnable runnable, int kind) {
        this.fragment = fragment;
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            g_2.H(fragment, runnable, view);
        }
    }
}
