/*
 * Extends TaskCompletionSource so its task can be cancelled from outside. The constructor creates
 * a CancellationTokenSource, hands its token to the superclass and keeps that source's cancel in
 * the Cancellation field a.
 */
package gmstasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A task completion source (Play services tasks) under its short names: b sets the result, c the
 * exception, d tries to set the result; a.o() cancels its task.
 */
public class k extends TaskCompletionSource {
    public final Cancellation a;

    public k() {
        this(new CancellationTokenSource());
    }

    private k(CancellationTokenSource cancellation) {
        super(cancellation.getToken());
        // The method reference ties a.o() to this source's cancel; cancelling the token cancels
        // the task that was created with that token.
        a = cancellation::cancel;
    }

    public void b(Object result) {
        setResult(result);
    }

    public void c(Exception exception) {
        setException(exception);
    }

    /**
     * Unlike b, this does not throw when the task already has an outcome; trySetResult reports
     * that case by returning false, and the result is dropped here.
     */
    public void d(Object result) {
        trySetResult(result);
    }

    public interface Cancellation {
        void o();
    }
}
