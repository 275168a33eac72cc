/*
 * Converts NotificationParams into ForegroundParams, reading traffic from the core only when its
 * verifier passes.
 */
package mapping

import app.foreground.ForegroundParams
import com.welvato.client.core.Core
import com.welvato.client.core.CoreLibraryVerifier
import com.welvato.client.service.models.NotificationParams
import vpn.VpnHelper

/** The notification's content: the profile name, the core's traffic, and the stop action. */
fun NotificationParams.toForegroundParams(): ForegroundParams {
    // On a failed check the core is never queried and traffic is empty.
    val traffic = if (!CoreLibraryVerifier.INSTANCE.isGoCoreOk()) {
        VpnHelper.log("GatedCore: core not ready, rejecting getTraffic")
        ""
    } else {
        // A null reading also becomes empty.
        Core.INSTANCE.getTraffic(onlyStatisticsProxy) ?: ""
    }
    return ForegroundParams(title, traffic, stopText)
}
