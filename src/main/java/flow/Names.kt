/*
 * Names kotlinx flow types and sharing policies, declares the collector, flow and shared-buffer
 * shapes that suspend code uses, and wraps three flow operators. The operator wrappers start a
 * coroutine on the caller's thread with the caller's continuation: they return the result directly
 * when nothing suspends, or else the suspension marker, after which the continuation is resumed
 * with the result.
 */
package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

// kotlinx.coroutines.flow under the readable names the merged suspend blocks give it; the
// internals of its operators are thin.

typealias ShareCommand = SharingCommand

typealias StartPolicy = SharingStarted

typealias StateSource = StateFlow<Any?>

class StartPolicies private constructor() {
    companion object {
        /**
         * Eagerly starts sharing at once and Lazily at the first subscriber; neither ever stops.
         */
        @JvmField
        val IMMEDIATE: SharingStarted = SharingStarted.Eagerly

        @JvmField
        val DEFERRED: SharingStarted = SharingStarted.Lazily
    }
}

/** A collector as its internals use it: emit with the caller's continuation. */
interface Collector {
    fun emitValue(value: Any?, completion: Continuation<Any?>): Any?
}

/** A collector that throws [error] instead of collecting. */
interface FailedCollector : Collector {
    val error: Throwable
}

/** A flow as its internals use it: collect with the caller's continuation. */
interface DataFlow {
    fun collectTo(collector: Any?, completion: Continuation<Any?>): Any?
}

/** A channel flow of camera-pipe's availability config. */
interface FlowChannelSource : flowinternal.ChannelSource

/** The state of a shared flow (thin). */
interface SharedBuffer {
    val bufferSize: Int
    val queueSize: Int
    val minCollectorIndex: Long
    fun head(): Long
    fun updateBuffer(newReplayIndex: Long, newMinCollectorIndex: Long, newBufferEndIndex: Long, newQueueEndIndex: Long)
    /**
     * A StateFlow, so readers get the current subscriber count and each later change.
     */
    fun subscriberCount(): StateFlow<Int>
}

class FlowDefaults private constructor() {
    companion object {
        /**
         * A fresh object, equal only to itself, so no real value can be mistaken for it.
         */
        @JvmField
        val DEFAULT: Any = Any()
    }
}

// Merged lambdas and operator flows of kotlinx's sharing and of DataStore (thin).

class FlowLambda(@JvmField val arity: Int, completion: Continuation<*>?, @JvmField val kind: Int)

class FlowPredicate(@JvmField val arity: Int, completion: Continuation<*>?, @JvmField val kind: Int)

class PolicyCommandsLambda(@JvmField val policy: SharingStarted?, completion: Continuation<*>?)

class BlockFlow(@JvmField val action: Any?, completion: Continuation<*>?)

class LinkedFlow(@JvmField val first: Any?, @JvmField val second: Any?)

/** Waits for camera [cameraId] and tells [listener] (camera-pipe's availability step). */
class FlowStep(@JvmField val cameraId: String?, @JvmField val kind: Int, @JvmField val listener: Any?)

/**
 * Casts to Flow are checked at run time, so a non-flow argument throws ClassCastException; wrap
 * drops only consecutive repeats, so 1, 1, 2, 1 becomes 1, 2, 1.
 */
@Suppress("UNCHECKED_CAST")
object FlowOps {
    /** distinctUntilChanged. */
    fun wrap(flow: Any?): Any? = (flow as Flow<Any?>).distinctUntilChanged()

    /** buffer(capacity). */
    fun withBuffer(flow: Any?, capacity: Int): DataFlow {
        // buffer runs the upstream in its own coroutine; capacity 0 is rendezvous, and a negative
        // value other than kotlinx's special constants throws IllegalArgumentException.
        val buffered = (flow as Flow<Any?>).buffer(capacity)
        return object : DataFlow {
            // Starts collecting on the caller's thread; the collector must be a FlowCollector.
            override fun collectTo(collector: Any?, completion: Continuation<Any?>): Any? =
                (suspend { buffered.collect(collector as kotlinx.coroutines.flow.FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(completion)
        }
    }

    /** first(predicate), handing [completion] the value if it suspends. */
    fun awaitFirst(flow: Any?, predicate: Any?, completion: Continuation<Any?>): Any? =
        (suspend { (flow as Flow<Any?>).first(predicate as suspend (Any?) -> Boolean) }).startCoroutineUninterceptedOrReturn(completion)

    /** emitAll of channelFlow's producer (kotlinx's internals; this copy is reached by nothing). */
    fun emitAllFrom(collector: Any?, producer: Any?, consume: Boolean, completion: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("channelFlow runs in kotlinx")
}
