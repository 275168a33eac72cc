/*
 * Keeps the service process's shared state in one object with plain fields. options and startTime
 * are volatile, so other threads see a write at once. notificationParams starts at null and gives
 * each collector the latest value.
 */
package acceptance

import android.content.Intent
import com.welvato.client.service.models.NotificationParams
import com.welvato.client.service.models.VpnOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import vpn.ServiceBinding

/**
 * State shared in the service process: the options of the last start, the bound core service and
 * the notification parameters.
 */
object ServiceState {
    @JvmField val mutex = Mutex()
    @JvmField @Volatile var options: VpnOptions? = null
    @JvmField var previousIntent: Intent? = null
    @JvmField var connection: ServiceBinding<Worker>? = null
    @JvmField @Volatile var startTime = 0L
    @JvmField val notificationParams = MutableStateFlow<NotificationParams?>(null)
}
