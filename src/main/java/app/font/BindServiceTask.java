/*
 * Runnable that unbinds a VpnServiceConnection from its Context when run. Its three public fields
 * are set once by the constructor.
 */
package app.font;

import android.content.Context;

import kotlinx.coroutines.channels.ProducerScope;

import vpn.VpnServiceConnection;

/**
 * Unbinds a service connection once its bind flow has closed.
 */
public final class BindServiceTask implements Runnable {
    public final Context context;
    public final VpnServiceConnection connection;
    public final ProducerScope scope;

    public BindServiceTask(Context context, VpnServiceConnection connection, ProducerScope scope) {
        this.context = context;
        this.connection = connection;
        this.scope = scope;
    }

    @Override
    public void run() {
        try {
            // unbindService throws IllegalArgumentException for a connection that is not bound.
            // The catch lets a repeated run, or a run after unbinding elsewhere, return quietly.
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            // not bound any more
        }
    }
}
