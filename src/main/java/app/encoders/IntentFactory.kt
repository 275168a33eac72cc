/*
 * Builds action and event strings by appending an enum constant's name to a fixed prefix. It wraps
 * an action in an Intent aimed at the VpnComponents.tempActivity component, flagged NEW_TASK so it
 * can start outside an activity.
 */
package app.encoders

import android.app.PendingIntent
import android.content.Intent
import vpn.ServiceEvent
import vpn.VpnAction
import vpn.VpnComponents
import vpn.VpnHelper

/**
 * The app's action strings and the intents that start TempActivity with them.
 */
object IntentFactory {
    @JvmStatic
    fun actionOf(action: VpnAction) = "com.welvato.client.action.${action.name}"

    @JvmStatic
    fun eventActionOf(event: ServiceEvent) = "com.welvato.client.event.${event.name}"

    @JvmStatic
    fun intentOf(action: VpnAction): Intent =
        Intent(actionOf(action)).setComponent(VpnComponents.tempActivity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    @JvmStatic
    fun pendingIntentOf(intent: Intent): PendingIntent =
        PendingIntent.getActivity(VpnHelper.application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
