/*
 * Holds one ImmediateExecutor shared by all task listeners, created when the class loads.
 */
package app.tasks;

import app.immediate.ImmediateExecutor;

/** Where task listeners run. */
public final class TaskExecutors {
    private TaskExecutors() {
    }

    /** On the thread that completes the task. */
    public static final ImmediateExecutor immediate = new ImmediateExecutor();
}
