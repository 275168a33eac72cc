/*
 * Broadcasts a service lifecycle event as an explicit intent aimed at a single receiver component,
 * with the intent's action derived from the event.
 */
package support

import android.content.Intent
import app.encoders.IntentFactory
import vpn.ServiceEvent
import vpn.VpnComponents
import vpn.VpnHelper

/**
 * Tells the app's receiver in the main process that a core service was created or destroyed.
 */
object ServiceEventReporter {
    fun report(event: ServiceEvent) {
        VpnHelper.application.sendBroadcast(
            Intent(IntentFactory.eventActionOf(event)).setComponent(VpnComponents.broadcastReceiver),
        )
    }
}
