/*
 * Keeps the service in the foreground with a notification built from live state. startUpdates
 * launches one coroutine that combines status, notification params and screen interactivity, drops
 * updates that isSameUpdate treats as repeats, and passes the rest to an ActionHandler given this
 * controller. If that collection ends normally, a final notification is posted from the current
 * params. doStep, run as a SuspendStep, stops the updates before leaving the foreground.
 */
package app.foreground

import adapters.StatusFlow
import android.app.NotificationManager
import android.app.Service
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import channels.findServiceChannel
import channels.newServiceChannel
import channels.prepareServiceChannel
import com.welvato.client.service.models.NotificationParams
import commands.ServiceCommand
import compat.startForegroundWithType
import flows.ForegroundUpdateFlow
import flows.InteractiveStateFlow
import flows.isSameUpdate
import intents.serviceIntent
import intents.servicePendingIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mapping.toForegroundParams
import producers.StatusProducer
import acceptance.ServiceState
import app.gate.ActionHandler
import support.ScreenEventFilter
import support.notificationBuilderFor
import support.sendScreenEvents

/**
 * Keeps a [Service] in the foreground with a notification that follows the service state.
 */
class ForegroundController(val service: Service) : SuspendStep() {

	/**
	 * SupervisorJob keeps one failing child from cancelling its siblings; once doStep cancels this
	 * job, coroutines launched here are cancelled at once.
	 */
	private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
	/**
	 * The single builder is reused, so updateNotification must reset title, text and actions on
	 * every call.
	 */
	private val notificationBuilder: NotificationCompat.Builder by lazy { notificationBuilderFor(this) }

	/**
	 * Cancels the running updates, waits for them to finish and leaves the foreground.
	 */
	override suspend fun doStep() {
		// Cancelling makes collect throw, which skips the final notification in startUpdates, and
		// joining ensures no late startForeground call follows the stop below.
		scope.coroutineContext[Job]?.cancelAndJoin()

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
			service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
		else
			service.stopForeground(true)
	}

	fun startUpdates() {
		scope.launch {
			val screenEvents = callbackFlow { sendScreenEvents(ScreenEventFilter(), service) }
			// Starts with the current screen state before any screen event arrives.
			val interactiveStates = InteractiveStateFlow(screenEvents).onStart {
				val powerManager = service.getSystemService(PowerManager::class.java)
				// Treats the screen as interactive when no PowerManager is available.
				emit(powerManager?.isInteractive ?: true)
			}

			// combine emits only after every source has emitted once, which onStart guarantees for
			// the screen-state source.
			val updates = combine(
				StatusFlow(StatusProducer()),
				ServiceState.notificationParams,
				interactiveStates,
				ForegroundStateCombiner()
			)

			ForegroundUpdateFlow(updates)
				.distinctUntilChanged(::isSameUpdate)
				.collect(ActionHandler(8, this@ForegroundController))

			// Falls back to default NotificationParams when no params have been published.
			val params = ServiceState.notificationParams.value
			if (params != null)
				updateNotification(params.toForegroundParams())
			else
				updateNotification(NotificationParams().toForegroundParams())
		}
	}

	fun updateNotification(params: ForegroundParams) {
		val builder = notificationBuilder
		builder.setContentTitle(params.title)
		builder.setContentText(params.text)
		// Without clearing, each call would add another stop action.
		builder.clearActions()
		builder.addAction(
			0,
			params.actionTitle,
			servicePendingIntent(serviceIntent(ServiceCommand.STOP))
		)
		val notification = builder.build()

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val notificationManager = service.getSystemService(NotificationManager::class.java)
			// If the manager is null, prepareServiceChannel still runs but no channel is
			// registered.
			if (notificationManager?.let { findServiceChannel(it) } == null) {
				prepareServiceChannel()
				val channel = newServiceChannel()
				notificationManager?.createNotificationChannel(channel)
			}
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			startForegroundWithType(service, notification)
			return
		}
		// Reusing id 1 makes each call replace the same notification.
		service.startForeground(1, notification)
	}
}
