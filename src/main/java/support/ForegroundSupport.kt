/*
 * Supports a foreground service with three pieces: an intent filter for screen on and off, a
 * suspend producer that forwards matching broadcasts, and the builder for the ongoing
 * notification.
 */
package support

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.app.NotificationCompat
import app.camera.SuspendAction
import app.foreground.ForegroundController
import functions.Action1
import channels.SERVICE_CHANNEL_ID
import com.welvato.client.R
import kotlinx.coroutines.channels.ProducerScope

/** The screen on and off broadcasts. */
class ScreenEventFilter : IntentFilter() {
    init {
        // Android delivers these two actions only to receivers registered at runtime, never to
        // receivers declared in the manifest.
        addAction(Intent.ACTION_SCREEN_ON)
        addAction(Intent.ACTION_SCREEN_OFF)
    }
}

/** Sends each broadcast [filter] matches until the flow closes (SuspendAction 17). */
@Suppress("UNCHECKED_CAST")
suspend fun ProducerScope<Intent>.sendScreenEvents(filter: IntentFilter, context: Context) {
    // Copies each of the given filter's actions into the fresh filter the action receives, so the
    // registered receiver matches the same broadcasts.
    val actions = Action1 { fresh -> filter.actionsIterator().forEach((fresh as IntentFilter)::addAction) }
    (SuspendAction(actions, context, null, 17) as suspend ProducerScope<Any?>.() -> Unit).invoke(this as ProducerScope<Any?>)
}

/** The builder of the controller's ongoing notification. */
fun notificationBuilderFor(controller: ForegroundController): NotificationCompat.Builder =
    NotificationCompat.Builder(controller.service, SERVICE_CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_service)
        .setOngoing(true)
