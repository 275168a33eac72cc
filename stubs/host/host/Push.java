// Stand-in for Google Play services: it delivers a push message to the app, as the c2dm RECEIVE broadcast.
package host;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.RuntimeEnvironment;

public final class Push {
    private Push() {
    }

    /**
     * Sends the message's data (each value as a string) to the app's receiver, which hands it to the app's messaging
     * service; the flag turns true once the app has handled it (the ordered broadcast's result).
     */
    public static AtomicBoolean deliver(Map<String, ?> data) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName());
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            // Only the given data goes in as extras; Play services also adds keys of its own, such
            // as the sender and message id.
            intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
        }
        AtomicBoolean handled = new AtomicBoolean();
        app.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent result) {
                handled.set(true);
            }
        }, null, 0, null, null);
        return handled;
    }
}
