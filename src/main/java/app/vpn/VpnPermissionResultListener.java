/*
 * Completes the pending VPN permission request when the prepare activity returns. If the requester
 * holds both a pending request code and a request id, and the code matches, it logs the outcome
 * and resolves that id. The id is resolved with Unit on RESULT_OK and with a VPN_PERMISSION_DENIED
 * failure otherwise.
 */
package app.vpn;

import android.app.Activity;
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
    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        PermissionRequester manager = this.manager;
        Integer pendingCode = manager.requestCode;
        Long requestId = manager.requestId;
        // Results from other activities, or results that arrive when no request is pending, return
        // false and are left for other listeners.
        if (pendingCode == null || requestId == null || requestCode != pendingCode.intValue()) {
            return false;
        }
        VpnHelper.INSTANCE.getClass();
        VpnHelper.log("VPN prepare activity result: code=" + resultCode + " requestId=" + requestId);
        // Any result other than RESULT_OK, including RESULT_CANCELED when the user dismisses the
        // dialog, resolves as denied; createFailure wraps the exception as a Kotlin Result
        // failure.
        manager.resolve(requestId.longValue(), resultCode == Activity.RESULT_OK ? Unit.INSTANCE : ResultKt.createFailure(new VpnException(ServiceErrorCode.VPN_PERMISSION_DENIED, null)));
        return true;
    }
}
