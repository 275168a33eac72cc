/*
 * Adapts either a TaskRunner or an Android Handler to Executor, chosen by kind.
 */
package app.camera;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Object target;

    public MainThreadExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                TaskRunner taskRunner = (TaskRunner) this.target;
                // Kind 0 wraps the task in a TaskDispatcher and submits it to the runner's
                // handlerExecutor instead of running it on the calling thread.
                taskRunner.handlerExecutor.execute(new TaskDispatcher(taskRunner, 3, runnable));
                return;
            default:
                ((Handler) this.target).post(runnable);
                return;
        }
    }
}
