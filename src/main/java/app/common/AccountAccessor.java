package app.common;

import android.os.IInterface;

/** Play services' IAccountAccessor binder interface. */
public interface AccountAccessor extends IInterface {
}
