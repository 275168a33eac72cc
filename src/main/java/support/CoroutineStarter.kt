/*
 * Starts a combine block inside a fresh coroutine scope whose completion goes to the given scope's
 * continuation.
 */
package support

import flowinternal.CombineBlock
import flowinternal.FlowScopeCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.coroutineScope

object CoroutineStarter {
    /**
     * Starts the block on this thread in a scope of its own, up to its first suspension; the
     * scope's continuation gets the end. Returns COROUTINE_SUSPENDED: the caller waits for that.
     */
    fun startUndispatched(scope: FlowScopeCoroutine, undispatched: Boolean, receiver: FlowScopeCoroutine, block: CombineBlock): Any? {
        val body: suspend () -> Any? = { coroutineScope { block.invoke(this) } }
        // startCoroutine runs the body on this thread until it first suspends. Its result or
        // exception later resumes the continuation.
        body.startCoroutine(scope.continuation)
        return COROUTINE_SUSPENDED
    }
}
