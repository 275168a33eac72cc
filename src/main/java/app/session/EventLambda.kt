/*
 * Runs one run-state event against CoreRuntime, picked by kind. Start and stop log a failed Result
 * instead of throwing. stop calls finishStop even when stopCore failed.
 */
package app.session

import app.vpn.service.CoreRuntime
import app.vpn.service.ServiceClient
import app.vpn.service.ServiceState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import vpn.VpnHelper

/**
 * The app's run-state events, picked by [kind]: 2 a core service was created, 3 it was destroyed,
 * 4 the UI started, 5 the UI went away, 7 start, 8 stop, 9 toggle.
 */
class EventLambda(arity: Int, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2, 4 -> CoreRuntime.refresh()
            3 -> if (CoreRuntime.state.value != ServiceState.PENDING) CoreRuntime.finishStop()
            // The client is disconnected only while the core isn't running, so the UI going away
            // doesn't cut off a running core.
            5 -> if (!CoreRuntime.running) ServiceClient.getClient().disconnect()
            7 -> start()
            8 -> stop()
            else -> when (CoreRuntime.state.value) {
                ServiceState.START -> stop()
                ServiceState.STOP -> start()
                ServiceState.PENDING -> {}
            }
        }
    }

    private suspend fun start() {
        CoreRuntime.startCore().onFailure { VpnHelper.log("start failed: ${it.message}") }
    }

    private suspend fun stop() {
        CoreRuntime.stopCore().onFailure { VpnHelper.log("stop failed: ${it.message}") }
        CoreRuntime.finishStop()
    }
}
