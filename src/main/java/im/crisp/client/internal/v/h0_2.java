package im.crisp.client.internal.v;

import android.content.Context;

import im.crisp.client.external.notification.CrispNotificationClient;

/**
 * Kind 0: a fetched push token is sent on through g_2.N.
 */
final class h0_2 implements CrispNotificationClient.a_2 {

    private final int kind;

    private final Context context;

    h0_2(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void a(String token) {
        if (kind == 0) {
            g_2.N(context, token);
        }
    }
}
