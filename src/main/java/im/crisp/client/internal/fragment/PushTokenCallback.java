/*
 * Receives a token through the notification client's callback a and hands it, with the stored
 * Context, to ChatContentFragment's static handler.
 */
package im.crisp.client.internal.fragment;

import android.content.Context;

import im.crisp.client.external.notification.CrispNotificationClient;

/**
 * Kind 0: a fetched push token is sent on through ChatContentFragment.onPushTokenFetched.
 */
final class PushTokenCallback implements CrispNotificationClient.a_2 {

    private final int kind;

    private final Context context;

    PushTokenCallback(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void a(String token) {
        // Other kinds ignore the token.
        if (kind == 0) {
            ChatContentFragment.onPushTokenFetched(context, token);
        }
    }
}
