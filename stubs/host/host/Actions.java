// Stand-in for the Android device: the device actions that a start-command line "@name rest" runs.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.LocaleList;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.provider.DocumentsContract;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVpnService;

final class Actions {
    interface Action {
        /** rest is the line after the action's name, trimmed ("" if none). */
        void run(Session session, String rest) throws Exception;
    }

    /** The one action that may come before the app starts: it must, to reach the services. */
    static final String BEFORE_START = "log";

    /** The app's documents provider, as the manifest declares it. */
    static final String FILES_AUTHORITY = "com.welvato.client.files";
    static final String[] ROOT_COLUMNS = {DocumentsContract.Root.COLUMN_ROOT_ID, DocumentsContract.Root.COLUMN_DOCUMENT_ID,
        DocumentsContract.Root.COLUMN_TITLE, DocumentsContract.Root.COLUMN_SUMMARY, DocumentsContract.Root.COLUMN_FLAGS};
    static final String[] DOCUMENT_COLUMNS = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME,
        DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.COLUMN_SIZE, DocumentsContract.Document.COLUMN_FLAGS};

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
            // The consent dialog's intent names a component and no action.
            ShadowActivity.IntentForResult dialog = session.screen(null);
            if (waiting == null || dialog == null) {
                Session.print("consent: no dialog is open");
                return;
            }
            session.screens.remove(dialog);
            Activity activity = waiting.get();
            boolean allow = rest.equals("allow");
            if (allow) {
                ShadowVpnService.setPrepareResult(null);
            }
            shadowOf(activity).receiveResult(dialog.intent, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
            waiting.destroy();
            session.pump(200);
        });
        // @permission allow|refuse: answers the open runtime-permission prompt of the activity in front.
        TABLE.put("permission", (session, rest) -> {
            ShadowActivity.IntentForResult prompt = session.screen(PackageManager.ACTION_REQUEST_PERMISSIONS);
            if (prompt == null) {
                Session.print("permission: no prompt is open");
                return;
            }
            answerPermissions(session, prompt, rest.equals("allow"));
            session.pump(200);
        });
        // @docs put <host file> [folder] | mkdir <folder> | roots | children <document id> | open <document id>:
        // a file copied onto the device into the app's files folder, a folder made there, and the system's
        // document picker over the app's documents provider.
        TABLE.put("docs", (session, rest) -> {
            String[] parts = rest.split("\\s+", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
            File files = RuntimeEnvironment.getApplication().getFilesDir();
            switch (parts[0]) {
                case "put": {
                    String[] paths = arg.split("\\s+");
                    File from = new File(paths[0]);
                    File to = new File(paths.length > 1 ? new File(files, paths[1]) : files, from.getName());
                    Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    Session.print("docs put " + to);
                    break;
                }
                case "mkdir": {
                    File folder = new File(files, arg);
                    Session.print(folder.mkdirs() || folder.isDirectory() ? "docs mkdir " + folder : "docs mkdir: cannot make " + folder);
                    break;
                }
                case "roots": printRows(resolver, DocumentsContract.buildRootsUri(FILES_AUTHORITY), ROOT_COLUMNS); break;
                case "children": printRows(resolver, DocumentsContract.buildChildDocumentsUri(FILES_AUTHORITY, arg), DOCUMENT_COLUMNS); break;
                case "open": {
                    ParcelFileDescriptor fd;
                    try {
                        fd = resolver.openFileDescriptor(DocumentsContract.buildDocumentUri(FILES_AUTHORITY, arg), "r");
                    } catch (FileNotFoundException e) {
                        Session.print("docs open: " + e.getMessage());
                        break;
                    }
                    Session.print("docs size " + fd.getStatSize());
                    try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
                        Session.print(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                    break;
                }
                default: Session.print("docs: put|mkdir|roots|children|open"); break;
            }
        });
        // @tile listen|click|stop: the quick-settings host binding, clicking and unbinding the tile; each prints its state.
        TABLE.put("tile", (session, rest) -> {
            if (tile == null) {
                @SuppressWarnings("unchecked")
                Class<? extends TileService> type = (Class<? extends TileService>) Class.forName("com.welvato.client.TileService");
                // The service is created but never bound, and onTileAdded is never called; on a
                // device the quick-settings host binds it and calls onTileAdded when the tile is
                // added, before onStartListening.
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
        // @notification <action title>: the user presses that action of a notification the app shows; the system
        // sends its PendingIntent.
        TABLE.put("notification", (session, rest) -> {
            NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                for (Notification.Action action : n.actions != null ? n.actions : new Notification.Action[0]) {
                    if (rest.contentEquals(action.title)) {
                        action.actionIntent.send();
                        session.pump(500);
                        return;
                    }
                }
            }
            Session.print("notification: no action " + rest);
        });
        // @dialog [button text]: prints the open dialog (title, message, buttons), or presses its button with that text.
        TABLE.put("dialog", (session, rest) -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog == null || !dialog.isShowing()) {
                Session.print("dialog: none is open");
                return;
            }
            StringBuilder line = new StringBuilder("dialog " + shadowOf(dialog).getTitle() + " | " + shadowOf(dialog).getMessage());
            for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
                Button button = dialog.getButton(which);
                if (button == null || button.getVisibility() != View.VISIBLE) {
                    continue;
                }
                if (rest.contentEquals(button.getText())) {
                    button.performClick();
                    session.pump(300);
                    return;
                }
                line.append(" [").append(button.getText()).append("]");
            }
            Session.print(rest.isEmpty() ? line.toString() : "dialog: no button " + rest);
        });
        // @answer <channel> <method> <JSON value>: Dart answers the app's calls of that method on that channel with the
        // value from now on (null: success(null) again).
        TABLE.put("answer", (session, rest) -> {
            String[] parts = rest.split("\\s+", 3);
            Object value = parts.length > 2 ? Json.parse(parts[2]) : null;
            if (value == null) {
                session.answers.remove(parts[0] + " " + parts[1]);
            } else {
                session.answers.put(parts[0] + " " + parts[1], value);
            }
        });
        // @kill :remote: Android kills that process of the app (Processes).
        TABLE.put("kill", (session, rest) -> {
            Session.print("killed " + rest + " " + Processes.kill(rest));
            session.pump(500);
        });
        // @chat [retry]: prints the open chat screen's state (loading, loaded or failed); "retry" presses its Retry first.
        TABLE.put("chat", (session, rest) -> {
            Activity chat = null;
            for (ActivityController<?> controller : session.chatActivities) {
                if (!controller.get().isFinishing()) {
                    chat = controller.get();
                }
            }
            if (chat == null) {
                Session.print("chat: no chat screen is open");
                return;
            }
            if (rest.equals("retry")) {
                View retry = chat.findViewById(im.crisp.client.R.id.crisp_sdk_error_button_retry);
                if (!retry.isShown()) {
                    Session.print("chat: no Retry is shown");
                    return;
                }
                retry.performClick();
            }
            session.pump(300);
            Session.print("chat " + (chat.findViewById(im.crisp.client.R.id.crisp_sdk_content_loaded).isShown() ? "loaded"
                    : chat.findViewById(im.crisp.client.R.id.crisp_sdk_content_failed).isShown() ? "failed" : "loading"));
        });
        // @network on|off: the device's default network connected or not.
        TABLE.put("network", (session, rest) -> {
            ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            shadowOf(connectivity).setDefaultNetworkActive(rest.equals("on"));
            Session.print("network " + (connectivity.getActiveNetwork() != null ? "on" : "off"));
        });
        // @core hang|answer|suspended: the native core hangs (takes actions and answers none) or answers again, or
        // prints whether the app has suspended it.
        TABLE.put("core", (session, rest) -> {
            if (rest.equals("suspended")) {
                Session.print("core suspended " + CoreDevice.suspended());
                return;
            }
            CoreDevice.hang(rest.equals("hang"));
            Session.print("core " + (rest.equals("hang") ? "hangs" : "answers"));
        });
        // @screen off|on: the screen goes off or on: PowerManager.isInteractive follows and the system broadcasts
        // ACTION_SCREEN_OFF or ACTION_SCREEN_ON.
        TABLE.put("screen", (session, rest) -> {
            boolean on = rest.equals("on");
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class)).setIsInteractive(on);
            // On a device only the system may send these two broadcasts; here the app's own
            // context sends them.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(on ? Intent.ACTION_SCREEN_ON : Intent.ACTION_SCREEN_OFF));
            session.pump(300);
        });
        // @idle on|off: the device enters or leaves its idle mode (PowerManager.isDeviceIdleMode).
        TABLE.put("idle", (session, rest) ->
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class)).setIsDeviceIdleMode(rest.equals("on")));
        // @chat-website <id>: the chat's settings server answers for that website id from now on.
        TABLE.put("chat-website", (session, rest) -> session.chatSettings.know(rest));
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
        // @locales <tags>: the user changes the device's languages, e.g. fr-FR,zh-Hant-TW,de.
        TABLE.put("locales", (session, rest) -> {
            Configuration configuration = new Configuration(session.main.get().getResources().getConfiguration());
            configuration.setLocales(LocaleList.forLanguageTags(rest));
            session.main.configurationChange(configuration);
            session.pump(100);
        });
        // @key <key> ...: presses the keys on the device's keyboard, each a KEYCODE_ name with alt+ or
        // shift+ before it; alt+e, alt+`, alt+i, alt+u and alt+n are dead accents (ShadowDeadKeys).
        TABLE.put("key", (session, rest) -> {
            for (String key : rest.split("\\s+")) {
                int meta = 0;
                String name = key;
                if (name.startsWith("alt+")) {
                    meta = KeyEvent.META_ALT_ON | KeyEvent.META_ALT_LEFT_ON;
                    name = name.substring(4);
                } else if (name.startsWith("shift+")) {
                    meta = KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON;
                    name = name.substring(6);
                }
                int code = name.equals("`") ? KeyEvent.KEYCODE_GRAVE : KeyEvent.keyCodeFromString("KEYCODE_" + name.toUpperCase());
                for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                    // The events go straight to the activity, so no input method sees them first
                    // as it would on a device, and their times and repeat count are zero.
                    session.main.get().dispatchKeyEvent(new KeyEvent(0, 0, action, code, 0, meta));
                }
            }
            session.pump(100);
        });
        // @activity pause|stop|start|resume|blur|focus: MainActivity goes through that lifecycle step, or its window
        // loses or gets the focus.
        TABLE.put("activity", (session, rest) -> {
            switch (rest) {
                case "pause": session.main.pause(); break;
                case "stop": session.main.stop(); break;
                case "start": session.main.restart(); break;
                case "resume": session.main.resume(); break;
                case "blur": session.main.windowFocusChanged(false); break;
                case "focus": session.main.windowFocusChanged(true); break;
                default: Session.print("activity: pause|stop|start|resume|blur|focus"); return;
            }
            session.pump(100);
        });
        // @camera add back|front | picture <file>|none: adds a camera to the device, or puts a picture in front of its cameras.
        TABLE.put("camera", (session, rest) -> {
            String[] parts = rest.split("\\s+", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            switch (parts[0]) {
                case "add": Session.print("camera " + Camera.add(arg) + " added (" + arg + ")"); break;
                case "picture":
                    Camera.show(arg.equals("none") ? null : new File(arg));
                    Session.print("camera sees " + arg);
                    break;
                default: Session.print("camera: add back|front, picture <file>|none"); break;
            }
            // The camera service tells apps of a new camera a moment later.
            session.pump(1000);
        });
        // @picture <file> qr|code128 <text> | <file> blank: prints a barcode holding the text (or a blank page) to a PNG file.
        TABLE.put("picture", (session, rest) -> {
            String[] parts = rest.split("\\s+", 3);
            Pictures.write(new File(parts[0]), parts[1], parts.length > 2 ? parts[2] : "");
            Session.print("picture " + parts[0]);
        });
        // @pick <file>|cancel: the user picks that file of theirs in the document picker the app opened, or cancels it.
        TABLE.put("pick", (session, rest) -> {
            ShadowActivity activity = shadowOf(session.main.get());
            ShadowActivity.IntentForResult picker = session.screen(Intent.ACTION_OPEN_DOCUMENT);
            if (picker == null) {
                Session.print("pick: no picker is open");
                return;
            }
            session.screens.remove(picker);
            String[] types = picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES);
            Session.print("picker " + picker.intent.getAction() + " " + picker.intent.getType() + (types != null ? " " + Arrays.toString(types) : ""));
            if (rest.isEmpty() || rest.equals("cancel")) {
                activity.receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
            } else {
                // The result carries no URI grant flags, unlike the system picker's, which grants
                // read permission on the chosen document.
                activity.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Documents.uriOf(new File(rest))));
            }
            session.pump(200);
        });
        // @web <web view id> http <status> [reason]|request-error|ssl-error: the web view Dart made with that id
        // reports an HTTP error for its page, a failed request (host not found) or an untrusted certificate.
        TABLE.put("web", (session, rest) -> {
            String[] parts = rest.split("\\s+", 4);
            android.webkit.WebView view = WebViews.find(session.main.get(), Long.parseLong(parts[0]));
            if (view == null) {
                Session.print("web: no web view " + parts[0]);
                return;
            }
            switch (parts.length > 1 ? parts[1] : "") {
                case "http": WebViews.httpError(view, Integer.parseInt(parts[2]), parts.length > 3 ? parts[3] : "Error"); break;
                case "request-error": WebViews.requestError(view); break;
                case "ssl-error": WebViews.sslError(view); break;
                default: Session.print("web: http|request-error|ssl-error"); break;
            }
            session.pump(100);
        });
        // @push <JSON object>: Google Play services delivers a push message with that data to the app; waits until it is handled.
        TABLE.put("push", (session, rest) -> {
            @SuppressWarnings("unchecked")
            AtomicBoolean handled = Push.deliver((Map<String, ?>) Json.parse(rest));
            for (int i = 0; i < 100 && !handled.get(); i++) {
                session.pump(100);
            }
        });
    }

    /**
     * The system's permission screen answering a prompt: allowed, its permissions are granted; the result (each
     * permission held or not) reaches the activity in front as Android delivers it.
     */
    static void answerPermissions(Session session, ShadowActivity.IntentForResult prompt, boolean allow) {
        Application app = RuntimeEnvironment.getApplication();
        String[] names = prompt.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            if (allow) {
                shadowOf(app).grantPermissions(names[i]);
            } else {
                // Once refused, Android answers shouldShowRequestPermissionRationale true for it.
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(names[i], true);
            }
            results[i] = app.checkSelfPermission(names[i]);
        }
        session.screens.remove(prompt);
        Intent data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(session.foreground()).receiveResult(prompt.intent, Activity.RESULT_OK, data);
    }

    /** Prints each row of the query as "docs <column>=<value> ...", then the number of rows. */
    private static void printRows(ContentResolver resolver, Uri uri, String[] columns) {
        try (Cursor cursor = resolver.query(uri, columns, null, null)) {
            if (cursor == null) {
                Session.print("docs: no cursor (the provider answered null)");
                return;
            }
            while (cursor.moveToNext()) {
                StringBuilder line = new StringBuilder("docs");
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    line.append(' ').append(cursor.getColumnName(i)).append('=').append(cursor.getString(i));
                }
                Session.print(line.toString());
            }
            Session.print("docs rows: " + cursor.getCount());
        }
    }

    /** Prints the log lines of the tags turned on. */
    private static final class TagFilter extends OutputStream {
        private final StringBuilder line = new StringBuilder();
        /** A message's first line, as ShadowLog writes it: level, tag and text. */
        private static final Pattern HEADER = Pattern.compile("[VDIWEA]/(.*?): (.*)");
        /** The tag of the message being printed, while it is one turned on. */
        private String current;

        @Override
        public synchronized void write(int b) {
            if (b != '\n') {
                line.append((char) b);
                return;
            }
            String text = line.toString();
            line.setLength(0);
            Matcher header = HEADER.matcher(text);
            if (header.matches()) {
                current = TAGS.contains(header.group(1)) ? header.group(1) : null;
                if (current != null) {
                    Session.print("log " + current + ": " + header.group(2));
                }
            } else if (current != null && !text.isEmpty()) {
                // A further line of the message (or of its trace) before.
                Session.print("log " + current + ": " + text);
            }
        }
    }

    private Actions() {
    }
}
