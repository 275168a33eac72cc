/*
 * Defers one value-carrying listener callback. The constructor keeps a ContentSessionListener, a
 * kind and an untyped value, and run casts the value to the type the chosen static forwarder takes
 * before calling it with the listener. Callers must pair each kind with a value of that type, or
 * the cast throws ClassCastException; a null value passes any cast.
 */
package im.crisp.client.internal.fragment;

import java.util.List;

/**
 * ContentSessionListener's session events that carry a value, run on the main thread by kind:
 * 3 gallery, 4 channels, 5 error, 6 session joined, 7 helpdesk item.
 */
final class ListenerValueTask implements Runnable {

    private final ContentSessionListener listener;

    private final int kind;

    private final Object value;

    ListenerValueTask(ContentSessionListener listener, int kind, Object value) {
        this.listener = listener;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ContentSessionListener.h(listener, (im.crisp.client.internal.d.f_2) value);
                break;
            case 4:
                ContentSessionListener.f(listener, (List) value);
                break;
            case 5:
                ContentSessionListener.c(listener, (im.crisp.client.internal.exception.RetryableException) value);
                break;
            case 6:
                ContentSessionListener.b(listener, (im.crisp.client.internal.network.events.inbound.SessionJoinedEvent) value);
                break;
            // Kind 7 and every kind other than 3 to 6 take this branch.
            default:
                ContentSessionListener.m(listener, (im.crisp.client.internal.j.c_2.a_2) value);
                break;
        }
    }
}
