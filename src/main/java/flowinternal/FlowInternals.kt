/*
 * Declares flow internals: an abort signal, a forwarding sink, an operator scope and combine's
 * body. AbortSignal extends CancellationException, so coroutine code treats it as cancellation
 * rather than as a failure.
 */
package flowinternal

import flows.CombineStep
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** Ends a collection early; owner is the collector that raised it. */
class AbortSignal(val owner: Any?) : CancellationException("Flow was aborted, no more elements needed")

/** Emits on behalf of a collector from the given context; release ends its use. */
class SafeSink(val collector: FlowCollector<Any?>, val context: CoroutineContext) : FlowCollector<Any?> {
    /**
     * Passes each value straight to the wrapped collector; context is not consulted.
     */
    override suspend fun emit(value: Any?) = collector.emit(value)

    fun release() {}
}

/** The scope a flow operator runs its block in, completing the caller's continuation when it ends. */
class FlowScopeCoroutine(val context: CoroutineContext, val continuation: Continuation<Any?>, val mode: Int)

/** The body of combine: collects all sources and runs the step on the latest values of all of them. */
class CombineBlock(
    val sources: Array<Flow<Any?>>,
    val step: CombineStep,
    val collector: FlowCollector<Any?>,
    val unused: Any?,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // combine waits until every source has emitted once, then calls step with the latest
        // values on each emission: if a emits 1, b emits x, then a emits 2, step sees [1, x] then
        // [2, x]; with no sources, nothing is emitted.
        combine(sources.toList()) { values -> values }.collect { values -> step.invoke(collector, values) }
    }
}
