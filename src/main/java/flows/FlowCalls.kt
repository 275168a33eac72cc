package flows

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

/** kotlinx.coroutines.flow's builders and terminal operators, called with the caller's continuation. */
object FlowCalls {
    /** first(): the flow's first value, handed to [completion] if it suspends. */
    fun awaitFirst(flow: Flow<*>, completion: Continuation<Any?>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(completion)

    /** callbackFlow with [block] as its producer. */
    @Suppress("UNCHECKED_CAST")
    fun callbackFlowOf(block: Any?): Flow<Any?> = callbackFlow(block as suspend ProducerScope<Any?>.() -> Unit)
}
