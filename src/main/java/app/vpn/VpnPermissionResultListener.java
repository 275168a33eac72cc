package app.vpn;

import android.content.Intent;

import io.flutter.plugin.common.PluginRegistry;

import kotlin.ResultKt;
import kotlin.Unit;

import vpn.ServiceErrorCode;
import vpn.VpnException;
import vpn.VpnHelper;

public final class VpnPermissionResultListener implements PluginRegistry.ActivityResultListener {

    public final PermissionRequester manager;

    public VpnPermissionResultListener(PermissionRequester manager) {
        this.manager = manager;
    }

    @Override
    public final boolean onActivityResult(int i10, int i11, Intent intent) {
        PermissionRequester manager = this.manager;
        Integer num = manager.requestCode;
        Long l10 = manager.requestId;
        // Declines when no request is pending or the code belongs to another request.
        if (num == null || l10 == null || i10 != num.intValue()) {
            return false;
        }
        VpnHelper.INSTANCE.getClass();
        VpnHelper.log("VPN prepare activity result: code=" + i11 + " requestId=" + l10);
        // -1 is Activity.RESULT_OK; any other code, including a cancelled dialog, resolves the
        // request with VPN_PERMISSION_DENIED.
        manager.resolve(l10.longValue(), i11 == -1 ? Unit.INSTANCE : ResultKt.createFailure(new VpnException(ServiceErrorCode.VPN_PERMISSION_DENIED, null)));
        return true;
    }
}
