package im.crisp.client.internal.v;

import java.util.List;

/**
 * g_2$a's session events that carry a value, run on the main thread by kind: 3 gallery,
 * 4 channels, 5 error, 6 session joined, 7 helpdesk item.
 */
final class d0_2 implements Runnable {

    private final g_2$a listener;

    private final int kind;

    private final Object value;

    d0_2(g_2$a listener, int kind, Object value) {
        this.listener = listener;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                g_2$a.h(listener, (im.crisp.client.internal.d.f_2) value);
                break;
            case 4:
                g_2$a.f(listener, (List) value);
                break;
            case 5:
                g_2$a.c(listener, (im.crisp.client.internal.f.b_2) value);
                break;
            case 6:
                g_2$a.b(listener, (im.crisp.client.internal.network.events.inbound.SessionJoinedEvent) value);
                break;
            default:
                g_2$a.m(listener, (im.crisp.client.internal.j.c_2.a_2) value);
                break;
        }
    }
}
