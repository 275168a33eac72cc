/*
 * Declares pieces of channel-based flow plumbing: an interface that exposes a flow's coroutine
 * context, buffer capacity and overflow policy; a field-only holder of those settings plus a
 * transform and an upstream; and one shared collector that drops every value.
 */
package flowinternal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/** kotlinx's internal ChannelFlow (thin). */
interface ChannelSource : flow.DataFlow {
    val context: CoroutineContext
    val capacity: Int
    val overflow: BufferOverflow
}

/** kotlinx's operator flow over a transform (thin). */
class OperatorFlow(
    @JvmField val transform: Any?,
    @JvmField val flow: Any?,
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val overflow: BufferOverflow,
)

/** A collector that drops every value. */
class DiscardCollector private constructor() : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * Returns at once, so collecting into this collector only drives the upstream for its side
     * effects.
     */
    override suspend fun emit(value: Any?) {}

    companion object {
        @JvmField
        val INSTANCE = DiscardCollector()
    }
}
