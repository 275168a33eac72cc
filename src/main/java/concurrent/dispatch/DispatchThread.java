/*
 * Shared single-thread task queue. post counts each task, creates the executor from the font
 * thread factory on first use, and runs the task wrapped in WrappedRunnable.
 */
package concurrent.dispatch;

import app.font.FontThreadFactory;

import tasks.WrappedRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class DispatchThread extends Thread {

    public static DispatchThread dispatcherThread;
    public static ExecutorService executor;
    public static final Logger LOG = Logger.getLogger(DispatchThread.class.getName());

    public static final FontThreadFactory threadFactory = new FontThreadFactory(4);

    /**
     * Incremented once per post, only while holding the class lock.
     */
    public static int pendingCount = 0;

    /**
     * Runs {@code task} directly when already on the dispatch thread, otherwise queues it.
     */
    public static void runOnDispatcher(Runnable task) {
        if (Thread.currentThread() == dispatcherThread) {
            task.run();
        } else {
            post(task);
        }
    }

    public static void post(Runnable task) {
        Executor _executor = null;
        synchronized (DispatchThread.class) {
            pendingCount += 1;
            if (executor == null) {
                // Created lazily under the class lock, so concurrent first posts share one
                // executor.
                executor = Executors.newSingleThreadExecutor(threadFactory);
            }
            _executor = executor;
        }
        // execute runs outside the lock, on the executor captured inside it. The lock therefore
        // covers only counting and creation.
        _executor.execute(new WrappedRunnable(5, task));
    }

    public DispatchThread(Runnable runnable) {
        super(runnable);
    }
}
