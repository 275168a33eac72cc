/*
 * Starts the service in the foreground with notification id 1 and the system-exempted type. The
 * three-argument startForeground exists only from API 29.
 */
package compat

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

/** From API 34 a foreground service names its type: a VPN's is system-exempted. */
fun startForegroundWithType(service: Service, notification: Notification) {
    service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED)
}
