package im.crisp.client.external.notification;

import tasks.PendingTask;

/** Thin declaration of the Crisp SDK's push client: the token fetch it waits on (a_2); the SDK's body is not in the app. */
public abstract class CrispNotificationClient {
    /** The FCM token fetch finished: Crisp would get the token. */
    public static void b(a_2 request, PendingTask task) {
        throw new UnsupportedOperationException("Crisp SDK part not in the app");
    }

    public abstract static class a_2 {
    }
}
