/*
 * Runs a task in a way chosen by kind. Kind 0 first lowers the calling thread to background
 * priority. Kind 5 counts the task down against the dispatch thread's pending total, and shuts the
 * dispatcher down when none remain.
 */
package tasks;

import android.os.Process;

import concurrent.dispatch.DispatchThread;

import java.util.logging.Level;

/**
 * Runs a task the way its thread wants, picked by kind: 0 at background priority (image loading),
 * 5 on the chat's event thread, which ends when its last pending task has run.
 */
public class WrappedRunnable implements Runnable {
    public final int kind;
    public final Runnable task;

    public WrappedRunnable(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // This changes the running thread itself, and the priority stays lowered after the
                // task returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                task.run();
                return;
            case 5:
                try {
                    task.run();
                } catch (Throwable t) {
                    DispatchThread.LOG.log(Level.SEVERE, "Task threw exception", t);
                    // The exception is rethrown after logging, so the executor still sees the
                    // failure.
                    throw t;
                } finally {
                    synchronized (DispatchThread.class) {
                        // This runs in finally, so it happens even when the task throws. For
                        // example, with a count of 2 the first task leaves 1, and the second
                        // reaches 0 and clears the executor and thread.
                        if (--DispatchThread.pendingCount == 0) {
                            DispatchThread.executor.shutdown();
                            DispatchThread.executor = null;
                            DispatchThread.dispatcherThread = null;
                        }
                    }
                }
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
