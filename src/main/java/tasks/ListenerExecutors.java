/*
 * Shares one executor for task listeners, built on a Handler for the main looper, so listener
 * callbacks run on the UI thread.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import app.camera.MainThreadExecutor;

/** Where task listeners run. */
public final class ListenerExecutors {
    private ListenerExecutors() {
    }

    /** Posts each listener to the main thread. */
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor(1, new Handler(Looper.getMainLooper()));
}
