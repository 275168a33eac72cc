package gmstasks;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * A task's success listener (Play services tasks) under the short name c.
 */
public interface g_2 extends OnSuccessListener {
    void c(Object result);

    @Override
    default void onSuccess(Object result) {
        c(result);
    }
}
