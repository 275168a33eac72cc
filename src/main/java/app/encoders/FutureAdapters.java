package app.encoders;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.dispatch2.ExecutorFuture;

import futures.CompleterResolver;
import futures.FutureCompleter;

public final class FutureAdapters {
    private FutureAdapters() {
    }

    /** A future completed by the completer the resolver is given (concurrent-futures' getFuture). */
    public static ExecutorFuture getFuture(CompleterResolver resolver) {
        return wrap(CallbackToFutureAdapter.getFuture(completer -> resolver.onFutureCompleted(new FutureCompleter(completer))));
    }

    /** The ListenableFuture as an ExecutorFuture. */
    public static ExecutorFuture wrap(ListenableFuture future) {
        return new ExecutorFuture() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                future.addListener(listener, executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return future.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }

            @Override
            public boolean isDone() {
                return future.isDone();
            }

            @Override
            public Object get() throws InterruptedException, ExecutionException {
                return future.get();
            }

            @Override
            public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return future.get(timeout, unit);
            }
        };
    }
}
