package im.crisp.client.internal.v;

import android.view.View;

/**
 * g_2's button clicks by kind: 0 close, 1 cancel, 2 debug.
 */
final class g0_2 implements View.OnClickListener {

    private final g_2 fragment;

    private final int kind;

    g0_2(g_2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                g_2.S(fragment, view);
                break;
            case 1:
                g_2.W(fragment, view);
                break;
            default:
                g_2.K(fragment, view);
                break;
        }
    }
}
