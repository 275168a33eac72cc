/*
 * Handles the result of the notification permission request. For the request code
 * PermissionRequester uses, it stores whether the first permission was granted and notifies the
 * requester of the change. Other codes return false so other listeners can take them.
 */
package app.vpn;

import android.content.pm.PackageManager;

import io.flutter.plugin.common.PluginRegistry;

public final class VpnPermissionRequestListener implements PluginRegistry.RequestPermissionsResultListener {

    public final PermissionRequester manager;

    public VpnPermissionRequestListener(PermissionRequester manager) {
        this.manager = manager;
    }

    @Override
    public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The getClass call only forces a null check on manager before the static request code is
        // read.
        this.manager.getClass();
        if (requestCode != PermissionRequester.NOTIFICATION_REQUEST_CODE) {
            return false;
        }
        // An empty result array, as delivered for a cancelled request, yields null, which counts
        // as not granted.
        Integer result = grantResults.length == 0 ? null : Integer.valueOf(grantResults[0]);
        this.manager.granted = result != null && result.intValue() == PackageManager.PERMISSION_GRANTED;
        this.manager.notifyChanged();
        // Returning true marks this result as consumed.
        return true;
    }
}
