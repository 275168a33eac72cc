/*
 * Java code implements the cancellation listener through b(), and the platform's onCanceled call
 * only forwards to it.
 */
package gmstasks;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * A task's cancellation listener (Play services tasks) under the short name b.
 */
public interface d_2 extends OnCanceledListener {
    void b();

    @Override
    default void onCanceled() {
        b();
    }
}
