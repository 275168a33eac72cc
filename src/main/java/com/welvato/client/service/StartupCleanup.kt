/*
 * Takes whatever tunnel descriptor openTunnel still holds. If there is one, it stops the core's
 * tunnel and closes the descriptor on the IO dispatcher. The log line names the calling service
 * and says whether a tunnel was found.
 */
package com.welvato.client.service

import com.welvato.client.core.Core
import com.welvato.client.core.CoreLibraryVerifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vpn.VpnHelper

/**
 * Stops the tunnel that an earlier VpnService of this process left running (unbound without a
 * stop), before [service] starts the core again.
 */
internal suspend fun stopLeftoverTunnel(service: String) {
    // Taken at once, before this service can start a tunnel of its own.
    val tunnel = VpnService.openTunnel.getAndSet(null)
    VpnHelper.log("$service startup cleanup: " + if (tunnel == null) "nothing left running" else "stopping a leftover tunnel")
    if (tunnel != null) withContext(Dispatchers.IO) {
        // Only the core call is skipped when the core is not ready; the descriptor is closed in
        // either case.
        if (CoreLibraryVerifier.INSTANCE.isGoCoreOk()) {
            Core.INSTANCE.stopTun()
        } else {
            VpnHelper.log("GatedCore: core not ready, rejecting stopTun")
        }
        tunnel.close()
    }
}
