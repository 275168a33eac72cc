/*
 * Defers one value-free listener callback. The constructor stores a ContentSessionListener and a
 * kind, and run switches on that kind to call the matching static forwarder on
 * ContentSessionListener with the stored listener. The task keeps no state beyond those two final
 * fields, so each run call fires the same forwarder again.
 */
package im.crisp.client.internal.fragment;

/**
 * ContentSessionListener's session events without a value, run on the main thread. The kinds
 * follow the order of ContentSessionListener's forwarders: 0 a, 1 d, 2 e, 3 g, 4 i, 5 j, 6 l, 7 n, 8 o, 9 p, 10 q.
 */
final class ListenerTask implements Runnable {

    private final ContentSessionListener listener;

    /**
     * Fixed at construction, and it alone decides which forwarder run calls.
     */
    private final int kind;

    ListenerTask(ContentSessionListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ContentSessionListener.a(listener);
                break;
            case 1:
                ContentSessionListener.d(listener);
                break;
            case 2:
                ContentSessionListener.e(listener);
                break;
            case 3:
                ContentSessionListener.g(listener);
                break;
            case 4:
                ContentSessionListener.i(listener);
                break;
            case 5:
                ContentSessionListener.j(listener);
                break;
            case 6:
                ContentSessionListener.l(listener);
                break;
            case 7:
                ContentSessionListener.n(listener);
                break;
            case 8:
                ContentSessionListener.o(listener);
                break;
            case 9:
                ContentSessionListener.p(listener);
                break;
            // Kind 10 and every number outside 0 to 9, negatives included, end up here and call q.
            default:
                ContentSessionListener.q(listener);
                break;
        }
    }
}
