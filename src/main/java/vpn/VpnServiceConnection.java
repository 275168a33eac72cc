package vpn;

import bh.x_2;
import bh.y_2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

public final class VpnServiceConnection implements ServiceConnection {

  /**
   * Must be an x_2, since every callback below is cast to it.
   */
  public final y_2 callback;

  public VpnServiceConnection(y_2 callback) {
    this.callback = callback;
  }

  /**
   * Each path reports exactly one result; without a binder, a reason string goes with null.
   */
  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    if (binder != null) {
      try {
        // Never taken; keeps the RemoteException handler below valid.
        if (false) {
          throw new RemoteException();
        }
        ((x_2) callback).p(new zf.g_2(binder, ""));
      } catch (RemoteException e) {
        ((x_2) callback).p(new zf.g_2(null, "Failed to link to death: " + e.getMessage()));
      }
    } else {
      ((x_2) callback).p(new zf.g_2(null, "Binder empty"));
    }
  }

  /**
   * Reported like a failed bind: null binder plus reason.
   */
  @Override
  public void onServiceDisconnected(ComponentName name) {
    ((x_2) callback).p(new zf.g_2(null, "Service disconnected"));
  }
}
