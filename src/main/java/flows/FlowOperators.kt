/*
 * Helpers and collectors that sit between a flow and its downstream. FlowOps.catchFrom collects a
 * source and tells upstream failures apart from failures thrown by the downstream collector.
 * runCompletionAction runs a completion action with the failure that ended the flow. SinkAdapter
 * wraps a collector either to cut collection short or to map each value. ThrowingSink fails on the
 * first emit, and CombineStep emits one transformed value per call.
 */
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow and its collector (kotlinx), as R8 named them. */
typealias FlowSource<T> = Flow<T>
typealias FlowSink<T> = FlowCollector<T>
typealias RetrySource = Flow<Any?>
typealias UpstreamFlow = Flow<Any?>

/** Tells whether values may still go downstream (takeWhile). */
fun interface TakeCondition {
    // Declared suspend so the check can call suspend functions itself; a false result makes
    // SinkAdapter kind 1 stop the collection.
    suspend fun test(value: Any?): Boolean
}

object FlowOps {
    /** Runs a completion action with the failure that ended the flow; an error of the action itself goes on with that failure suppressed in it. */
    suspend fun runCompletionAction(sink: FlowCollector<Any?>, action: suspend (FlowCollector<Any?>, Throwable?) -> Unit, cause: Throwable?) {
        try {
            action(sink, cause)
        } catch (e: Throwable) {
            // The cause is attached only when there was one and the action did not rethrow that
            // same object, because Throwable.addSuppressed with itself throws
            // IllegalArgumentException.
            if (cause != null && cause !== e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }

    /** Collects the source into the collector; returns what failed upstream, or null. A failure of the collector itself is thrown on. */
    suspend fun catchFrom(source: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
        // Set only inside the emit wrapper, so an exception that reaches the outer catch can be
        // compared by identity to tell a downstream failure from an upstream one.
        var downstream: Throwable? = null
        try {
            source.collect { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    // Recorded before the rethrow so the outer catch recognises this exact object
                    // after it has travelled back out through source.collect.
                    downstream = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            // Example: if emit throws E, E comes out of source.collect, matches downstream and is
            // rethrown; if the source throws F before or between emits, downstream is still null
            // or another object, so F is returned.
            if (e === downstream) {
                throw e
            }
            return e
        }
        // Null means the source completed without a failure.
        return null
    }
}

/** A collector that throws the failure it holds as soon as anything is emitted to it. */
class ThrowingSink(val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws the same Throwable object on every call, whatever the value is.
        throw error
    }
}

/**
 * Merged collectors: kind 1 passes values on while the condition holds and then aborts the
 * collection (takeWhile); kind 3 passes on each value mapped (map).
 */
class SinkAdapter private constructor(
    val kind: Int,
    val collector: FlowCollector<Any?>,
    val condition: TakeCondition?,
    val mapper: camera.StateMapper?,
) : FlowCollector<Any?> {
    /**
     * Used for takeWhile: the caller supplies the kind, and emit consults condition only when that
     * kind is 1; mapper stays null.
     */
    constructor(condition: TakeCondition, collector: FlowCollector<Any?>, kind: Int) : this(kind, collector, condition, null)

    /**
     * Used for map: condition stays null, and emit reads mapper on any kind other than 1.
     */
    constructor(collector: FlowCollector<Any?>, kind: Int, mapper: camera.StateMapper) : this(kind, collector, null, mapper)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The first value that fails the condition is not emitted; instead an AbortSignal
            // built with this adapter is thrown out through the upstream's emit call, which stops
            // the upstream from producing more.
            1 -> if (condition!!.test(value)) {
                collector.emit(value)
            } else {
                throw flowinternal.AbortSignal(this)
            }
            else -> collector.emit(mapper!!.map(value))
        }
    }
}

/** One step of combine: the latest values of all sources, transformed, go downstream. */
class CombineStep(val unused: Any?, val transform: transforms.CombineTransform) {
    /**
     * Each call emits exactly one value downstream: the transform's result computed over the whole
     * values array.
     */
    suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(transform.combine(values))
    }
}
