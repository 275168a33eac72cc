/*
 * Non-instantiable static aliases for Tasks.
 */
package p9;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

/**
 * Play services tasks' Tasks under short names: e is forResult, f is whenAll.
 */
public final class b6 {
    private b6() {
    }

    /**
     * The returned task is already complete with result.
     */
    public static Task e(Object result) {
        return Tasks.forResult(result);
    }

    /**
     * Completes once all listed tasks finish, and fails if any of them failed.
     */
    public static Task f(List tasks) {
        return Tasks.whenAll(tasks);
    }
}
