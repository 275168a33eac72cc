package gmstasks;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A task's failure listener (Play services tasks).
 */
public interface f_2 extends OnFailureListener {
}
