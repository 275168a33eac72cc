// Stand-in for the Crisp chat SDK's push-notification client
// (im.crisp.client.external.notification.CrispNotificationClient), which is not served. The app sets
// up no push service for the chat, so a() is false and the chat asks for no token.
package im.crisp.client.external.notification;

import android.content.Context;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.session.SessionManager;

import tasks.PendingTask;

public final class CrispNotificationClient {

    /**
     * Receives a push token once it is known.
     */
    public interface a_2 {
        void a(String token);
    }

    /**
     * Whether a push service is set up for the chat.
     */
    public static boolean a() {
        return false;
    }

    public static void c(Context context, String websiteName, String websiteId) {
        Crisp.log(Logger.Level.DEBUG, "Crisp", "Notifications of " + websiteName + " (" + websiteId + ")");
    }

    /**
     * Without a push service no token comes.
     */
    public static void a(a_2 callback) {
        Crisp.log(Logger.Level.INFO, "Crisp", "No push service to get a token from");
    }

    /**
     * The token fetch finished: a token it got goes to the callback.
     */
    public static void b(a_2 callback, PendingTask task) {
        if (task.task.isSuccessful() && task.task.getResult() != null) {
            callback.a((String) task.task.getResult());
        }
    }

    public static void sendTokenToCrisp(Context context, String token) {
        SessionManager.getInstance().sendPushToken(context, token);
    }

    private CrispNotificationClient() {
    }
}
