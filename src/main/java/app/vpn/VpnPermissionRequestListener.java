package app.vpn;

import io.flutter.plugin.common.PluginRegistry;

public final class VpnPermissionRequestListener implements PluginRegistry.RequestPermissionsResultListener {

    public final PermissionRequester manager;

    public VpnPermissionRequestListener(PermissionRequester manager) {
        this.manager = manager;
    }

    @Override
    public final boolean onRequestPermissionsResult(int i10, String[] strArr, int[] iArr) {
        this.manager.getClass();
        // Only request code 1002 is consumed.
        if (i10 != 1002) {
            return false;
        }
        // An empty result array, as delivered for a cancelled request, yields null, which counts
        // as not granted.
        Integer num = iArr.length == 0 ? null : Integer.valueOf(iArr[0]);
        boolean z = num != null && num.intValue() == 0;
        this.manager.granted = z;
        this.manager.notifyChanged();
        return true;
    }
}
