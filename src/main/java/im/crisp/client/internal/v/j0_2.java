package im.crisp.client.internal.v;

/**
 * g_2$a's session events without a value, run on the main thread. The kinds follow the order of
 * g_2$a's forwarders: 0 a, 1 d, 2 e, 3 g, 4 i, 5 j, 6 l, 7 n, 8 o, 9 p, 10 q.
 */
final class j0_2 implements Runnable {

    private final g_2$a listener;

    private final int kind;

    j0_2(g_2$a listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                g_2$a.a(listener);
                break;
            case 1:
                g_2$a.d(listener);
                break;
            case 2:
                g_2$a.e(listener);
                break;
            case 3:
                g_2$a.g(listener);
                break;
            case 4:
                g_2$a.i(listener);
                break;
            case 5:
                g_2$a.j(listener);
                break;
            case 6:
                g_2$a.l(listener);
                break;
            case 7:
                g_2$a.n(listener);
                break;
            case 8:
                g_2$a.o(listener);
                break;
            case 9:
                g_2$a.p(listener);
                break;
            default:
                g_2$a.q(listener);
                break;
        }
    }
}
