/*
 * Declares the producer and operator shapes of kotlinx channel flows, both driven by the caller's
 * continuation.
 */
package flowinternal

import kotlin.coroutines.Continuation

// kotlinx's internal channel flows as the merged lambdas call them (thin).

/** A channel flow: [a] collects it into a producer scope (suspends). */
interface ChannelProducer<T> {
    fun a(scope: Any?, completion: Continuation<Any?>): Any?
}

/** A channel-flow operator: [d] collects its upstream into a collector (suspends). */
interface ChannelFlowOperator<T> {
    fun d(collector: Any?, completion: Continuation<Any?>): Any?
}
