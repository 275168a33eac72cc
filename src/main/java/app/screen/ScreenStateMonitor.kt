package app.screen

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.camera.SuspendAction
import app.camera.TaskContinuation
import functions.Action1
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Whether the screen of [context] is on: the current state (TaskContinuation 27), then each screen
 * on or off broadcast (SuspendAction 17).
 */
class ScreenStateMonitor(@JvmField val context: Context) {
    @Suppress("UNCHECKED_CAST")
    fun interactiveStates(): Flow<Boolean> {
        val current = flow(TaskContinuation(this, null, 27) as suspend FlowCollector<Boolean>.() -> Unit)
        val screenFilter = Action1 { filter ->
            (filter as IntentFilter).addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_SCREEN_OFF)
        }
        val broadcasts = callbackFlow(SuspendAction(screenFilter, context, null, 17) as suspend ProducerScope<Any?>.() -> Unit)
        return broadcasts.map { (it as Intent).action == Intent.ACTION_SCREEN_ON }.onStart { emitAll(current) }
    }
}
