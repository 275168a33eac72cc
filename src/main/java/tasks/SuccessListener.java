/*
 * The default onSuccess forwards every result, null included, to onResult.
 */
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/** Play services' OnSuccessListener, with the result handed to onResult. */
public interface SuccessListener extends OnSuccessListener {
    void onResult(Object result);

    @Override
    default void onSuccess(Object result) {
        onResult(result);
    }
}
