// Stand-in for the Android device: the device actions that a start-command line "@name rest" runs.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.util.Log;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVpnService;

final class Actions {
    interface Action {
        /** rest is the line after the action's name, trimmed ("" if none). */
        void run(Session session, String rest) throws Exception;
    }

    /** The one action that may come before the app starts: it must, to reach the services. */
    static final String BEFORE_START = "log";

    static final Map<String, Action> TABLE = new LinkedHashMap<>();

    /** Log tags turned on; their lines are printed as "log TAG: message". */
    private static final Set<String> TAGS = ConcurrentHashMap.newKeySet();

    private static ServiceController<? extends TileService> tile;

    static {
        // @wait <ms>: keeps the main looper running that long.
        TABLE.put("wait", (session, rest) -> session.pump(Long.parseLong(rest)));
        // @log <TAG>: turns the tag on at DEBUG, as "setprop log.tag.<TAG> DEBUG" does, and prints its lines.
        TABLE.put("log", (session, rest) -> {
            ShadowLog.setLoggable(rest, Log.DEBUG);
            TAGS.add(rest);
            ShadowLog.stream = new PrintStream(new TagFilter(), true, StandardCharsets.UTF_8);
        });
        // @temp START|STOP|TOGGLE: starts TempActivity with that action.
        TABLE.put("temp", (session, rest) -> {
            Intent intent = new Intent("com.welvato.client.action." + rest)
                    .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), Session.TEMP_ACTIVITY))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RuntimeEnvironment.getApplication().startActivity(intent);
            session.pump(200);
        });
        // @consent held|allow|refuse: consent given beforehand, or the open consent dialog answered.
        TABLE.put("consent", (session, rest) -> {
            if (rest.equals("held")) {
                ShadowVpnService.setPrepareResult(null);
                return;
            }
            ActivityController<?> waiting = null;
            for (ActivityController<?> controller : session.tempActivities) {
                if (!controller.get().isFinishing()) {
                    waiting = controller;
                }
            }
            if (waiting == null) {
                Session.print("consent: no dialog is open");
                return;
            }
            Activity activity = waiting.get();
            org.robolectric.shadows.ShadowActivity.IntentForResult dialog = shadowOf(activity).getNextStartedActivityForResult();
            boolean allow = rest.equals("allow");
            if (allow) {
                ShadowVpnService.setPrepareResult(null);
            }
            shadowOf(activity).receiveResult(dialog.intent, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
            waiting.destroy();
            session.pump(200);
        });
        // @tile listen|click|stop: the quick-settings host binding, clicking and unbinding the tile; each prints its state.
        TABLE.put("tile", (session, rest) -> {
            if (tile == null) {
                @SuppressWarnings("unchecked")
                Class<? extends TileService> type = (Class<? extends TileService>) Class.forName("com.welvato.client.TileService");
                tile = Robolectric.buildService(type).create();
            }
            switch (rest) {
                case "listen": tile.get().onStartListening(); break;
                case "click": tile.get().onClick(); break;
                case "stop": tile.get().onStopListening(); break;
                default: break;
            }
            session.pump(500);
            int state = tile.get().getQsTile().getState();
            Session.print("tile " + (state == Tile.STATE_ACTIVE ? "active" : state == Tile.STATE_INACTIVE ? "inactive" : "unavailable"));
        });
        // @notifications: the notifications the app shows.
        TABLE.put("notifications", (session, rest) -> {
            session.pump(300);
            NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                StringBuilder line = new StringBuilder("notification " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
                if (n.actions != null) {
                    for (Notification.Action action : n.actions) {
                        line.append(" [").append(action.title).append("]");
                    }
                }
                Session.print(line.toString());
            }
            Session.print("notifications: " + shadowOf(manager).getAllNotifications().size());
        });
        // @install <package> [service class]: installs an app with that package name and service.
        TABLE.put("install", (session, rest) -> {
            String[] parts = rest.split("\\s+");
            PackageInfo info = new PackageInfo();
            info.packageName = parts[0];
            info.applicationInfo = new android.content.pm.ApplicationInfo();
            info.applicationInfo.packageName = parts[0];
            if (parts.length > 1) {
                ServiceInfo service = new ServiceInfo();
                service.packageName = parts[0];
                service.name = parts[1];
                service.applicationInfo = info.applicationInfo;
                info.services = new ServiceInfo[] {service};
            }
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            // An installed app has an icon: the default one.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setApplicationIcon(parts[0], RuntimeEnvironment.getApplication().getPackageManager().getDefaultActivityIcon());
        });
    }

    /** Prints the log lines of the tags turned on. */
    private static final class TagFilter extends OutputStream {
        private final StringBuilder line = new StringBuilder();

        @Override
        public synchronized void write(int b) {
            if (b != '\n') {
                line.append((char) b);
                return;
            }
            String text = line.toString();
            line.setLength(0);
            for (String tag : TAGS) {
                int at = text.indexOf("/" + tag + ": ");
                if (at >= 0 && at <= 2) {
                    Session.print("log " + tag + ": " + text.substring(at + tag.length() + 3));
                }
            }
        }
    }

    private Actions() {
    }
}
