package gmstasks;

import com.google.android.gms.tasks.SuccessContinuation;

/**
 * A continuation run on a task's success that gives the next task (Play services tasks).
 */
public interface i_2 extends SuccessContinuation {
}
