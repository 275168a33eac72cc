/*
 * Pairs a Glide request with the executor its callback runs on. Equality and hash use only the
 * callback, so two entries for one request on different executors count as one, and a list lookup
 * or removal matches whatever the executor.
 */
package app.loadjob;

import java.util.concurrent.Executor;

import app.request.ResourceRequest;

/** A callback waiting for a Glide resource, with where it runs; entries are equal when their callbacks are. */
public final class CallbackEntry {
    public final ResourceRequest callback;
    public final Executor executor;

    public CallbackEntry(ResourceRequest callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallbackEntry && callback.equals(((CallbackEntry) other).callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
