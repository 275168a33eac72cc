/*
 * Moves each connectivity broadcast off the receiving call onto the monitor's executor; the intent
 * is never read.
 */
package app.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.camera.TaskDispatcher;

/** Kind 0: on each connectivity change, the monitor's executor looks the network type up again (TaskDispatcher kind 26). */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;
    public final NetworkTypeMonitor monitor;

    public ConnectivityReceiver(int kind, NetworkTypeMonitor monitor) {
        this.kind = kind;
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The task carries this receiver and the broadcast's context, so the lookup runs with that
        // context.
        monitor.executor.execute(new TaskDispatcher(this, 26, context));
    }
}
