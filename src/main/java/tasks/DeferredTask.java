/*
 * Treats its target as an editor that holds a context and a receiver, and unregisters that
 * receiver from that context.
 */
package tasks;

import android.content.BroadcastReceiver;
import android.content.Context;

import app.diskcache.DiskCacheEditor;

/**
 * Work posted for later; kind 3 unregisters the becoming-noisy receiver of the editor it is given.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // so this must run at most once for each registration.
        DiskCacheEditor editor = (DiskCacheEditor) target;
        ((Context) editor.value).unregisterReceiver((BroadcastReceiver) editor.extra);
    }
}
