package app.camera

import app.gate.ActionHandler
import app.vpn.service.CoreRuntime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the VPN's run state until cancelled: case 17 onto the quick-settings tile, case 20 to
 * Dart through the run-state plugin.
 */
class SuspendTaskLambda(private val target: Any, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoreRuntime.state.collect(ActionHandler(if (kind == 17) 5 else 7, target))
    }
}
