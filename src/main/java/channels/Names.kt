/*
 * Aliases and small result types for a channel's send path. offer answers with one of three result
 * classes, and a Sink sends with the caller's continuation. ProducerTask only stores its context
 * and sink; its begin method always throws.
 */
package channels

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

// kotlinx.coroutines.channels under the readable names the merged suspend blocks give it.

typealias ProducerHandle = ProducerScope<Any?>

/**
 * Same type as BufferOverflow, so SUSPEND, DROP_OLDEST and DROP_LATEST keep their meaning under
 * this name.
 */
typealias OverflowMode = BufferOverflow

/** A buffered channel as its internals use it (thin). */
interface BufferChannel {
    /** trySend: a SendOutcome, FailedOutcome or ClosedOutcome. */
    fun offer(element: Any?): Any?
    fun receiveClause(): Any?
}

/** A channel's send side (thin): send with the caller's continuation. */
interface Sink {
    fun sendValue(completion: Continuation<Any?>, element: Any?): Any?
}

/** A channel result: closed, with its cause. */
class ClosedOutcome(@JvmField val cause: Throwable?)

/** A channel result: failed. */
class FailedOutcome

/** A channel result: the value sent. */
class SendOutcome(@JvmField val value: Any?)

/**
 * An IllegalStateException that carries only a message and no cause.
 */
class ClosedSendError(message: String) : IllegalStateException(message)

/**
 * kotlinx's producer coroutine over [channel], as channelFlow's internals name it; it runs inside
 * kotlinx, and this copy of its internals is reached by nothing.
 */
class ProducerTask(@JvmField val context: CoroutineContext, @JvmField val channel: Sink) {
    /**
     * Throws whatever start, receiver or block it is given, so nothing is ever launched from here.
     */
    fun begin(start: CoroutineStart, receiver: Any?, block: Any?): Unit =
        throw UnsupportedOperationException("channelFlow runs in kotlinx")
}
