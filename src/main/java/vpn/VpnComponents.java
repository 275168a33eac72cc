/*
 * Fixed component names in this app's package. They are built when the class first loads, so
 * VpnHelper.application must already be set, or class loading fails.
 */
package vpn;

import android.content.ComponentName;

@SuppressWarnings("WeakerAccess")
public abstract class VpnComponents {

  public static final ComponentName mainActivity =
      new ComponentName(VpnHelper.getAppPackageName(), "com.welvato.client.MainActivity");
  public static final ComponentName tempActivity =
      new ComponentName(VpnHelper.getAppPackageName(), "com.welvato.client.TempActivity");

  public static final ComponentName broadcastReceiver =
      new ComponentName(VpnHelper.getAppPackageName(), "com.welvato.client.BroadcastReceiver");
}
