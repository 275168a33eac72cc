/*
 * Binder proxy for AccountAccessor. asBinder returns the remote binder it wraps, and the
 * descriptor and kind are kept with it.
 */
package app.common;

import android.os.IBinder;

/** Calls an IAccountAccessor in another process through its binder. */
public final class AccountAccessorProxy implements AccountAccessor {
    private final IBinder remote;
    private final String descriptor;
    private final int kind;

    public AccountAccessorProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
