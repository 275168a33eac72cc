/*
 * Small bridges for run-time code. AppRuntime reaches the application and the log through
 * VpnHelper. FlowErrorHandler logs a failed flow's message and emits nothing more. IntentWatcher
 * passes each received broadcast to its receiver function.
 */
package app.runtime

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import vpn.VpnHelper

/** The application and the app's log, as VpnHelper holds them. */
object AppRuntime {
    /**
     * Read from VpnHelper on every access rather than cached, so it is null exactly when
     * VpnHelper's is.
     */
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
 * Watches the broadcasts that match [intent] (TaskContinuation 22 is the watch), handing each to
 * [receiver].
 */
class IntentWatcher(@JvmField val intent: IntentFilter, private val receiver: (Intent) -> Unit) {
    fun onIntent(received: Intent) = receiver(received)
}
