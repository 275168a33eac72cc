// Stand-in for the Android device: launches the app's MainActivity under Robolectric and plays the Dart side from standard input.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import crispsettings.SettingsServer;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Not a test: Start runs it through JUnit so that Robolectric sets up the app. One line of
 * standard input at a time:
 * "channel method [argument as JSON]" is a Dart-side call, "channel [...]" or "channel {...}" a
 * Dart-side message (a BasicMessageChannel's, as pigeon's host APIs get them), "@action rest" a
 * device action, blank lines and lines starting with # are skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowVpnBuilder.class, ShadowQsTileService.class, ShadowDeadKeys.class, Camera.ShadowSession.class, Camera.ShadowFrame.class})
public class Session {
    static final String MAIN_ACTIVITY = "com.welvato.client.MainActivity";
    static final String TEMP_ACTIVITY = "com.welvato.client.TempActivity";
    static final String CHAT_ACTIVITY = "im.crisp.client.external.ChatActivity";
    /** The chat settings URL's setting (SettingsRestClient.BASE_URL_PROPERTY). */
    static final String CHAT_SETTINGS_URL = "crisp.settings.url";
    static final long REPLY_TIMEOUT_MS = 10_000;
    static final long END_IDLE_MS = 500;
    /** Marks the end of standard input in the line queue (compared by identity). */
    private static final String END = new String("end of input");

    private DartExecutor dart;
    /** MainActivity, once launched. */
    ActivityController<? extends Activity> main;
    private long lastStep;
    /** The TempActivity instances the app started, newest last. */
    final List<ActivityController<?>> tempActivities = new ArrayList<>();
    /** The system screens (consent dialog, permission prompt) the app started for a result and that are not answered, oldest first. */
    final List<ShadowActivity.IntentForResult> screens = new ArrayList<>();
    /** The chat screens the app started, newest last. */
    final List<ActivityController<?>> chatActivities = new ArrayList<>();
    /** What Dart answers the app's calls with, by "channel method" (@answer); others get success(null). */
    final Map<String, Object> answers = new ConcurrentHashMap<>();
    /** The chat's settings server (stubs/crisp-settings), which the chat settings URL points at. */
    SettingsServer chatSettings;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android creates the content providers the manifest declares as the app's process starts.
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            @SuppressWarnings("unchecked")
            Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(info.name);
            Robolectric.buildContentProvider(type).create(info);
        }

        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            // System.in stays open at its end: a closed fd 0 would be handed to the next file the app or Robolectric opens.
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            try {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (IOException e) {
                System.err.println("host: reading standard input: " + e);
            }
            lines.add(END);
        }, "stdin");
        reader.setDaemon(true);
        reader.start();

        lastStep = System.nanoTime();
        while (true) {
            String line = lines.poll(10, TimeUnit.MILLISECONDS);
            if (line == null) {
                step();
                continue;
            }
            if (line == END) {
                break;
            }
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            try {
                if (!line.startsWith("@" + Actions.BEFORE_START)) {
                    launch();
                }
                if (line.startsWith("@")) {
                    action(line.substring(1));
                } else {
                    call(line);
                }
            } catch (Exception e) {
                System.err.println("host: " + line + ": " + e);
            }
        }
        pump(END_IDLE_MS);
    }

    /** Launches MainActivity, as the launcher does, before the first line that needs the app. */
    private void launch() throws Exception {
        if (dart != null) {
            return;
        }
        chatSettings = SettingsServer.start(Session::print);
        System.setProperty(CHAT_SETTINGS_URL, chatSettings.url());
        // By name, so that the host compiles before MainActivity is in the build.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(MAIN_ACTIVITY);
        // The intent carries only the component, without the MAIN action and LAUNCHER category a
        // launcher gives, so the app reading them sees neither.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass).create();
        dart = ((FlutterActivity) controller.get()).getFlutterEngine().getDartExecutor();
        // Dart listens from the engine's start, before the activity starts.
        dart.setDartListener((channel, call, reply) -> {
            print("dart <- " + channel + (call.method != null ? " " + call.method : "") + " " + Json.write(call.arguments));
            reply.success(answers.get(channel + " " + call.method));
        });
        main = controller.start().postCreate(null).resume().visible();
    }

    /**
     * Starts the app's TempActivity and chat screen for each intent the app sent them, as Android would, and keeps
     * the screens started for a result; the permission screen answers at once, unseen, when every permission asked
     * for is held.
     */
    private void startActivities() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            String name = intent.getComponent() == null ? "" : intent.getComponent().getClassName();
            // Intents for any other activity are taken off the queue and dropped unstarted, where
            // Android would start whatever they resolve to.
            if (name.equals(TEMP_ACTIVITY) || name.equals(CHAT_ACTIVITY)) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
                (name.equals(TEMP_ACTIVITY) ? tempActivities : chatActivities).add(Robolectric.buildActivity(type, intent).setup());
            }
        }
        ShadowActivity.IntentForResult screen;
        while ((screen = shadowOf(main.get()).getNextStartedActivityForResult()) != null) {
            screens.add(screen);
        }
        for (ActivityController<?> chat : chatActivities) {
            while ((screen = shadowOf(chat.get()).getNextStartedActivityForResult()) != null) {
                screens.add(screen);
            }
        }
        ShadowActivity.IntentForResult prompt = screen(PackageManager.ACTION_REQUEST_PERMISSIONS);
        if (prompt != null && Arrays.stream(prompt.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                .allMatch(name -> main.get().checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED)) {
            Actions.answerPermissions(this, prompt, true);
        }
    }

    /** The oldest unanswered screen whose intent has that action (null: none), or null. */
    ShadowActivity.IntentForResult screen(String action) {
        for (ShadowActivity.IntentForResult screen : screens) {
            if (Objects.equals(screen.intent.getAction(), action)) {
                return screen;
            }
        }
        return null;
    }

    /** The activity in front: the newest TempActivity still open, else the newest chat screen still open, else MainActivity. */
    Activity foreground() {
        // A TempActivity always counts as in front of a chat screen, whichever started later,
        // where Android puts the one started last in front.
        for (List<ActivityController<?>> opened : List.of(tempActivities, chatActivities)) {
            for (int i = opened.size() - 1; i >= 0; i--) {
                if (!opened.get(i).get().isFinishing()) {
                    return opened.get(i).get();
                }
            }
        }
        return main.get();
    }

    private void action(String text) throws Exception {
        String[] parts = text.split("\\s+", 2);
        Actions.Action action = Actions.TABLE.get(parts[0]);
        if (action == null) {
            System.err.println("host: no device action @" + parts[0] + "; there are: " + Actions.TABLE.keySet());
            return;
        }
        action.run(this, parts.length > 1 ? parts[1].trim() : "");
    }

    /**
     * Delivers "channel method [json]" as a Dart-side call, or "channel json" as a Dart-side message,
     * and waits for its reply (up to the time-out, or until the app opens an activity for a result).
     */
    private void call(String line) throws Exception {
        String[] parts = line.split("\\s+", 3);
        if (parts.length < 2) {
            System.err.println("host: expected <channel> <method> [argument as JSON]: " + line);
            return;
        }
        boolean message = parts[1].startsWith("[") || parts[1].startsWith("{");
        String prefix = parts[0] + (message ? "" : " " + parts[1]) + " -> ";
        Object arguments = message ? Json.parse(line.substring(parts[0].length()).trim())
                : parts.length > 2 ? Json.parse(parts[2]) : null;
        AtomicBoolean replied = new AtomicBoolean();
        dart.callFromDart(parts[0], message ? null : parts[1], arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                print(prefix + Json.write(result));
                replied.set(true);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                print(prefix + "error " + errorCode + " " + errorMessage);
                replied.set(true);
            }

            @Override
            public void notImplemented() {
                print(prefix + "not implemented");
                replied.set(true);
            }
        });
        long end = System.currentTimeMillis() + REPLY_TIMEOUT_MS;
        int screensBefore = screens.size();
        while (!replied.get() && System.currentTimeMillis() < end && screens.size() <= screensBefore) {
            step();
            Thread.sleep(5);
        }
        if (!replied.get()) {
            print(prefix + "(no reply yet)");
        }
    }

    /** Keeps the main looper running for ms milliseconds. */
    void pump(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            step();
            Thread.sleep(5);
        }
        step();
    }

    /** Runs the main looper's due tasks, its clock moved on by the real time since the last step. */
    private void step() throws ClassNotFoundException {
        if (dart != null) {
            startActivities();
        }
        long now = System.nanoTime();
        long elapsedMs = (now - lastStep) / 1_000_000;
        lastStep += elapsedMs * 1_000_000;
        // The main looper runs only inside step, every few milliseconds, whereas Android's runs
        // tasks as they fall due; a task posted from another thread waits here until the next
        // step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(elapsedMs));
    }

    static void print(String line) {
        synchronized (System.out) {
            System.out.println(line);
            System.out.flush();
        }
    }
}
