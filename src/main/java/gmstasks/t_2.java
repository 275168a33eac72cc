/*
 * Abstract Task subtype that adds f, which takes an executor and an untyped continuation and
 * returns another t_2, so calls can be chained.
 */
package gmstasks;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * A task (Play services tasks) as the crash reporter's worker chains it: f continues it on the
 * executor with the next step and gives the new tail.
 */
public abstract class t_2 extends Task {
    public abstract t_2 f(Executor executor, Object continuation);
}
