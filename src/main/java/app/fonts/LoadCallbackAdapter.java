/*
 * Immutable pair of the LoadCallback to report to and the executor the load runs on. Both are
 * stored as given, with no null check.
 */
package app.fonts;

import java.util.concurrent.ThreadPoolExecutor;

import app.encoders.LoadCallback;

/**
 * Hands a font load's outcome to the callback; executor is the one the load runs on.
 */
public final class LoadCallbackAdapter {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallbackAdapter(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
