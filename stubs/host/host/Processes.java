// Stand-in for the Android device: the system ending one of the app's processes, as it does when it kills it.
package host;

import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Robolectric runs all of the app's processes in one JVM and creates bound services as real ones
 * (robolectric.bindRealServices). Ending a process here makes the device forget its services, so
 * that the next bind creates them anew; their objects, threads and the process's static state stay
 * in the JVM, unused by the device.
 */
final class Processes {
    /**
     * The one service of the :remote process that the main process binds; the :remote process binds its
     * core services itself. In one JVM the device cannot tell a connection's process otherwise.
     */
    static final String REMOTE_ENTRY = "com.welvato.client.service.RemoteService";

    private Processes() {
    }

    /**
     * Ends the app's process with that suffix (":remote"): its services are gone without a callback,
     * their foreground notifications are removed, and the main process's connections to them hear
     * onServiceDisconnected. Returns the services that ran there.
     */
    static List<String> kill(String suffix) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Object bound = field(Shadow.extract(ShadowInstrumentation.getInstrumentation()), "realBoundServices");
        Map<?, ?> records = (Map<?, ?>) field(bound, "records");
        Map<?, ?> byConnection = (Map<?, ?>) field(bound, "recordsByConnection");
        List<String> ended = new ArrayList<>();
        synchronized (bound) {
            for (Object record : new ArrayList<>(records.values())) {
                ComponentName component = (ComponentName) field(record, "component");
                String process = app.getPackageManager().getServiceInfo(component, PackageManager.GET_META_DATA).processName;
                if (!process.equals(app.getPackageName() + suffix)) {
                    continue;
                }
                records.remove(component);
                Service service = (Service) field(record, "service");
                if (service != null) {
                    int id = Shadows.shadowOf(service).getLastForegroundNotificationId();
                    if (id != 0 && !Shadows.shadowOf(service).isForegroundStopped()) {
                        app.getSystemService(NotificationManager.class).cancel(id);
                    }
                }
                for (Object connection : (Iterable<?>) field(record, "connections")) {
                    byConnection.remove(connection);
                    // Android calls onServiceDisconnected on every connection to a service whose
                    // process died; here only connections to REMOTE_ENTRY hear it, posted to the
                    // main looper, and the rest are dropped silently.
                    if (component.getClassName().equals(REMOTE_ENTRY)) {
                        new Handler(Looper.getMainLooper()).post(() -> ((ServiceConnection) connection).onServiceDisconnected(component));
                    }
                }
                ended.add(component.getShortClassName());
            }
        }
        return ended;
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
