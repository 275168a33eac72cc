/*
 * Keeps the VPN notification channel under one id so that lookup and creation agree.
 * newServiceChannel builds the channel at low importance, and prepareServiceChannel only logs.
 */
package channels

import android.app.NotificationChannel
import android.app.NotificationManager

/** The notification channel of the VPN's foreground notification. */
const val SERVICE_CHANNEL_ID = "vpn_service"

/**
 * Returns null while no channel with this id has been created.
 */
fun findServiceChannel(manager: NotificationManager): NotificationChannel? = manager.getNotificationChannel(SERVICE_CHANNEL_ID)

fun prepareServiceChannel() {
    vpn.VpnHelper.log("create notification channel $SERVICE_CHANNEL_ID")
}

/**
 * IMPORTANCE_LOW shows the notification without making a sound.
 */
fun newServiceChannel() = NotificationChannel(SERVICE_CHANNEL_ID, "VPN", NotificationManager.IMPORTANCE_LOW)
