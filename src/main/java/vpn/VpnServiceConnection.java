/*
 * ServiceConnection that reports binding outcomes through a channel as pairs. A connected binder
 * comes with an empty message; otherwise the pair holds null and a reason for a missing binder, a
 * failure or a disconnect.
 */
package vpn;

import kotlin.Pair;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

public final class VpnServiceConnection implements ServiceConnection {

  /**
   * Every result below is sent to this producer's channel.
   */
  public final ProducerScope producer;

  public VpnServiceConnection(ProducerScope producer) {
    this.producer = producer;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    if (binder != null) {
      try {
        // Never taken; keeps the RemoteException handler below valid.
        if (false) {
          throw new RemoteException();
        }
        // trySendBlocking blocks the callback thread while the channel is full.
        ChannelsKt.trySendBlocking(producer, new Pair(binder, ""));
      } catch (RemoteException e) {
        ChannelsKt.trySendBlocking(producer, new Pair(null, "Failed to link to death: " + e.getMessage()));
      }
    } else {
      ChannelsKt.trySendBlocking(producer, new Pair(null, "Binder empty"));
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    // Consumers tell failure from success by the null first element.
    ChannelsKt.trySendBlocking(producer, new Pair(null, "Service disconnected"));
  }
}
