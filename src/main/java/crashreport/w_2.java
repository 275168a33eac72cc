/*
 * Blocks the calling thread on a task for at most three seconds; Tasks.await throws
 * IllegalStateException when called on the main thread.
 */
package crashreport;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeUnit;

/**
 * The crash reporter's wait for a task (Firebase Crashlytics): a blocks up to 3 seconds, then throws
 * TimeoutException.
 */
public final class w_2 {
    private w_2() {
    }

    public static Object a(gmstasks.t_2 task) throws Exception {
        return Tasks.await(task, 3, TimeUnit.SECONDS);
    }
}
