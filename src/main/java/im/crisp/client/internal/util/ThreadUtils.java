/*
 * Shared static dispatch points: a main-thread handler for immediate or delayed posts, two
 * single-thread executors that each run their tasks one at a time in submission order, and a
 * cached pool that runs tasks in parallel.
 */
package im.crisp.client.internal.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ThreadUtils {

    /**
     * An async handler, so its messages aren't held behind the main looper's synchronization
     * barriers.
     */
    private static final Handler mainHandler = Handler.createAsync(Looper.getMainLooper());

    private static final ExecutorService serialExecutor = Executors.newSingleThreadExecutor();

    private static final ExecutorService cachedExecutor = Executors.newCachedThreadPool();

    private static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    /**
     * The delay is in milliseconds; false means the task couldn't be queued, for example because
     * the looper is quitting.
     */
    public static boolean postDelayed(Runnable task, long delay) {
        return mainHandler.postDelayed(task, delay);
    }

    public static Future<?> submitCached(Runnable task) {
        return cachedExecutor.submit(task);
    }

    public static Future<?> submitSerial(Runnable task) {
        return serialExecutor.submit(task);
    }

    public static boolean postToMain(Runnable task) {
        return mainHandler.post(task);
    }

    public static Future<?> submitBackground(Runnable task) {
        return backgroundExecutor.submit(task);
    }
}
