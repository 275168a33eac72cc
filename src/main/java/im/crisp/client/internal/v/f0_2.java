package im.crisp.client.internal.v;

/**
 * g_2's posted steps of showing and hiding its overlays, and the gallery's dismissal, by kind.
 */
final class f0_2 implements Runnable {

    private final g_2 fragment;

    private final int kind;

    f0_2(g_2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                g_2.U(fragment);
                break;
            case 1:
                g_2.Q(fragment);
                break;
            case 2:
                g_2.T(fragment);
                break;
            case 3:
                g_2.O(fragment);
                break;
            case 4:
                g_2.R(fragment);
                break;
            case 5:
                g_2.X(fragment);
                break;
            case 6:
                g_2.L(fragment);
                break;
            case 7:
                g_2.I(fragment);
                break;
            case 8:
                g_2.M(fragment);
                break;
            default:
                g_2.e0(fragment);
                break;
        }
    }
}
