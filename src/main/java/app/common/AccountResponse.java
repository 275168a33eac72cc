/*
 * Pairs a connection status with the binder of the resolved account accessor.
 */
package app.common;

import android.os.IBinder;

import app.status.ConnectionStatus;

/** Thin declaration of Play services' resolved account: its status and the accessor's binder. */
public abstract class AccountResponse {
    public ConnectionStatus status;
    public IBinder binder;
}
