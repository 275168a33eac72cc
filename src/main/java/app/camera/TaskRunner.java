package app.camera;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import checks.ObjectChecks;
import concurrent.SequentialExecutor;
import coroutines.CoroutineScopesKt;
import coroutines.ExecutorDispatcher;
import scopes.ScopeHandle;

/**
 * Pairs a background executor wrapped in handlerExecutor with a coroutine scope that dispatches
 * through it.
 */
public final class TaskRunner {
    public final MainThreadExecutor mainExecutor;
    public final ScopeHandle scope;
    public final ScopeHandle dispatcherScope;
    public final SequentialExecutor handlerExecutor;
    public final ThreadLocal threadLocal;

    public TaskRunner(ScopeHandle coroutineScope, Executor executor, ExecutorDispatcher coroutineDispatcher) {
        // Checked before any field is assigned.
        ObjectChecks.requireNonNull("backgroundExecutor", executor);
        this.scope = coroutineScope;
        new Handler(Looper.getMainLooper());
        this.handlerExecutor = new SequentialExecutor(executor);
        this.threadLocal = new ThreadLocal();
        // Despite its type name, this is kind 0, so every task it gets goes through
        // handlerExecutor.
        this.mainExecutor = new MainThreadExecutor(0, this);
        ExecutorDispatcher dispatcher = new ExecutorDispatcher(this.mainExecutor);
        // dispatcherScope takes coroutineScope's context plus its own new job, and dispatches on
        // mainExecutor.
        this.dispatcherScope = CoroutineScopesKt.createScope(coroutineScope.context.plus(CoroutineScopesKt.createJob()).plus(dispatcher));
    }
}
