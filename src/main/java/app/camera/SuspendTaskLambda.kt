/*
 * A suspend lambda whose work depends on kind. Kind 0 invokes a stored suspend provider, kind 10
 * awaits a deferred, and any other kind collects the core runtime's state into an action handler.
 */
package app.camera

import app.gate.ActionHandler
import app.vpn.service.CoreRuntime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Follows the VPN's run state until cancelled: case 17 onto the quick-settings tile, case 20 to
 * Dart through the run-state plugin. Case 10 awaits a deferred, and the two-argument form runs a
 * provider.
 */
class SuspendTaskLambda(private val target: Any, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * This constructor fixes kind 0, so target is always the suspend provider.
     */
    constructor(provider: suspend () -> Any?, completion: Continuation<*>?) : this(provider, completion, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Every kind other than 0 and 10 collects. Kind 17 builds handler kind 5 and all others
        // build kind 7; for example, kind 20 gives 7. That branch returns only when the flow ends
        // or the coroutine is cancelled.
        when (kind) {
            0 -> (target as suspend () -> Any?).invoke()
            10 -> (target as Deferred<Any?>).await()
            else -> CoreRuntime.state.collect(ActionHandler(if (kind == 17) 5 else 7, target))
        }
    }
}
