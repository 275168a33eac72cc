/*
 * Sets up execution for a component: a SequentialExecutor over the given background executor, a
 * MainThreadExecutor that feeds it, and a coroutine scope that dispatches through that executor.
 * Coroutines launched in dispatcherScope therefore reach handlerExecutor by way of mainExecutor.
 */
package app.camera;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import concurrent.SequentialExecutor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class TaskRunner {
    public final MainThreadExecutor mainExecutor;
    public final CoroutineScope scope;
    public final CoroutineScope dispatcherScope;
    public final SequentialExecutor handlerExecutor;
    public final ThreadLocal threadLocal;

    public TaskRunner(CoroutineScope coroutineScope, Executor executor, CoroutineDispatcher coroutineDispatcher) {
        // Throws at once if the background executor is null, naming it backgroundExecutor.
        Intrinsics.checkNotNullParameter(executor, "backgroundExecutor");
        this.scope = coroutineScope;
        new Handler(Looper.getMainLooper());
        this.handlerExecutor = new SequentialExecutor(executor);
        this.threadLocal = new ThreadLocal();
        // Must be assigned after handlerExecutor and before the dispatcher is built, because the
        // dispatcher wraps this executor and each dispatch reaches handlerExecutor.
        this.mainExecutor = new MainThreadExecutor(0, this);
        CoroutineDispatcher dispatcher = ExecutorsKt.from(this.mainExecutor);
        // Keeps the parent context but replaces its Job with a new parentless one, so cancelling
        // the parent scope's job does not cancel this scope. The added dispatcher overrides any
        // dispatcher in the parent context.
        this.dispatcherScope = CoroutineScopeKt.CoroutineScope(coroutineScope.getCoroutineContext().plus(JobKt.Job((Job) null)).plus(dispatcher));
    }
}
