/*
 * Forwards a JSON action to the native core, but only after the core library has passed
 * verification.
 */
package requests

import com.welvato.client.core.Core
import com.welvato.client.core.CoreLibraryVerifier
import vpn.VpnHelper

/**
 * Hands an action to the core, which answers through the callback, possibly more than once.
 */
object Requests {
    @JvmStatic
    fun submit(json: String, callback: (String?) -> Unit) {
        if (!CoreLibraryVerifier.INSTANCE.isGoCoreOk()) {
            VpnHelper.log("GatedCore: core not ready, rejecting invokeAction")
            // A rejected request never invokes the callback, so the caller gets no reply at all.
            return
        }
        Core.INSTANCE.sendAction(json, callback)
    }
}
