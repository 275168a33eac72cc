package support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.app.NotificationCompat
import app.foreground.ForegroundController
import channels.SERVICE_CHANNEL_ID
import com.welvato.client.R
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

/** The screen on and off broadcasts. */
class ScreenEventFilter : IntentFilter() {
    init {
        addAction(Intent.ACTION_SCREEN_ON)
        addAction(Intent.ACTION_SCREEN_OFF)
    }
}

/** Sends each broadcast [filter] matches until the flow closes. */
suspend fun ProducerScope<Intent>.sendScreenEvents(filter: IntentFilter, context: Context) {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            trySendBlocking(intent)
        }
    }
    context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    awaitClose { context.unregisterReceiver(receiver) }
}

/** The builder of the controller's ongoing notification. */
fun notificationBuilderFor(controller: ForegroundController): NotificationCompat.Builder =
    NotificationCompat.Builder(controller.service, SERVICE_CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_service)
        .setOngoing(true)
