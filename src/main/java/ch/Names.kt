package ch

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

// kotlinx.coroutines.flow under its shortened names.

typealias h_2<T> = Flow<T>

typealias i_2<T> = FlowCollector<T>

object l_2 {
    /** first(): the flow's first value, handed to [completion] if it suspends. */
    fun l(flow: Flow<*>, completion: Continuation<Any?>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(completion)

    /** callbackFlow with [block] as its producer. */
    @Suppress("UNCHECKED_CAST")
    fun f(block: Any?): Flow<Any?> = callbackFlow(block as suspend ProducerScope<Any?>.() -> Unit)
}
