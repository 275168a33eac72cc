package app.runtime

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import app.camera.TaskContinuation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import vpn.VpnHelper

/** The application and the app's log, as VpnHelper holds them. */
object AppRuntime {
    val application: Application?
        get() = VpnHelper.application

    fun log(text: String) = VpnHelper.log(text)
}

/** The catch of a watched flow (kind 4): the failure is logged and the flow ends. */
class FlowErrorHandler(@JvmField val kind: Int, completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        AppRuntime.log("Intent watcher failed: ${cause.message}")
    }
}

/**
 * Watches the broadcasts that match [intent] while [watch] runs, handing each to [receiver];
 * TaskContinuation 22 is the watch.
 */
class IntentWatcher(@JvmField val intent: IntentFilter, private val receiver: (Intent) -> Unit) {
    fun onIntent(received: Intent) = receiver(received)

    /** Runs until cancelled; a failure ends the watch without being thrown. */
    @Suppress("UNCHECKED_CAST")
    suspend fun watch() {
        (TaskContinuation(this, null, 22) as suspend (Any?) -> Any?).invoke(null)
    }
}
