// Stand-in for the Crisp chat SDK's facade (im.crisp.client.external.Crisp), which is not served: the
// SDK's context and website id, its log, and the chat's close.
package im.crisp.client.external;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import im.crisp.client.internal.settings.CrispSettings;

public final class Crisp {

    private static Context context;

    /**
     * Keeps the application context for the SDK and sets the website id the chat loads.
     */
    public static void configure(Context applicationContext, String websiteId) {
        context = applicationContext.getApplicationContext();
        CrispSettings.getInstance().setWebsiteId(websiteId);
    }

    /**
     * Null until configure.
     */
    public static Context getContext() {
        return context;
    }

    public static Logger.Level getLogLevel() {
        return Logger.Level.INFO;
    }

    public static void log(Logger.Level level, String tag, String message) {
        Log.println(level.priority, tag, message);
    }

    /**
     * The chat screen closes itself at the end of a session.
     */
    public static void c(Activity activity) {
        log(Logger.Level.INFO, "Crisp", "Chat closed by the session: " + activity.getLocalClassName());
    }

    private Crisp() {
    }
}
