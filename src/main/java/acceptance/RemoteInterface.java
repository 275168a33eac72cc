/*
 * Binder interface of the remote service. It covers data subscription, starting the VPN with a
 * result callback, selecting and querying the core variant, listeners, and notification
 * parameters.
 */
package acceptance;

import android.os.IInterface;
import android.os.RemoteException;

import com.welvato.client.service.models.NotificationParams;
import com.welvato.client.service.models.VpnOptions;

public interface RemoteInterface extends IInterface {
    void subscribe(String data, PacketSink callback);

    long getStartTime();

    void setDebugLogging(boolean enabled);

    int lockCoreVariant(int value);

    void startVpn(VpnOptions options, long startTime, IStartResultInterface result);

    int currentCoreVariant();

    void setEventListener(IdPacketSink callback);

    void requestCoreResult(IResultInterface callback) throws RemoteException;

    void setNotificationParams(NotificationParams params);
}
