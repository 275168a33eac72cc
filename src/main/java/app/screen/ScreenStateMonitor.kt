/*
 * Turns screen on and off broadcasts into a Boolean flow and feeds it to a core service's
 * ActionHandler. interactiveStates opens a channelFlow whose watcher sends true for
 * ACTION_SCREEN_ON and false for ACTION_SCREEN_OFF, and onStart emits the current state first.
 * startUpdates collects that flow in a private scope on Dispatchers.Default. stop cancels the
 * scope without waiting. doStep cancels the scope's Job and suspends until the collection has
 * finished.
 */
package app.screen

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.camera.TaskContinuation
import app.foreground.ServiceHolder
import app.foreground.SuspendStep
import app.gate.ActionHandler
import app.runtime.IntentWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Watches whether the screen of [context] is on. While a core service runs the core, each state goes
 * to ActionHandler's idle case, which suspends the core while the screen is off and the device idle;
 * the service's stop ends the watch.
 */
class ScreenStateMonitor(@JvmField val context: Context) : SuspendStep() {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope. Once stop or doStep has
     * cancelled it, anything startUpdates launches is cancelled at once.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The current state (TaskContinuation 27), then each screen on or off broadcast (watched by TaskContinuation 22). */
    @Suppress("UNCHECKED_CAST")
    fun interactiveStates(): Flow<Boolean> = channelFlow {
        val screen = IntentFilter(Intent.ACTION_SCREEN_ON).apply { addAction(Intent.ACTION_SCREEN_OFF) }
        // trySend never suspends; a value the channel can't take is dropped rather than blocking
        // the broadcast's delivery.
        val watcher = IntentWatcher(screen) { trySend(it.action == Intent.ACTION_SCREEN_ON) }
        (TaskContinuation(watcher, null, 22) as suspend (Any?) -> Any?).invoke(null)
    }.onStart { emitAll(flow(TaskContinuation(this@ScreenStateMonitor, null, 27) as suspend FlowCollector<Boolean>.() -> Unit)) }

    /** Hands the states to the core of the service [context] (ActionHandler with a ServiceHolder). */
    fun startUpdates() {
        scope.launch { interactiveStates().collect(ActionHandler(9, ServiceHolder(context))) }
    }

    /** Ends the watch. */
    fun stop() = scope.cancel()

    /** Ends the watch and waits for it, so that no state reaches the core afterwards. */
    override suspend fun doStep() {
        scope.coroutineContext[Job]?.cancelAndJoin()
    }
}
