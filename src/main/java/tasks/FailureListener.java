package tasks;

import com.google.android.gms.tasks.OnFailureListener;

/** Play services' OnFailureListener. */
public interface FailureListener extends OnFailureListener {
}
