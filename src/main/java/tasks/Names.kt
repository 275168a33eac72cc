/*
 * Thin wrappers over kotlinx.coroutines for callers that hold raw continuations and untyped
 * blocks. They build child contexts, start async or launch with defaults in place of null
 * arguments, check whether a scope is active, and run suspend calls with an explicit continuation.
 * A call returns its value directly, or COROUTINE_SUSPENDED.
 */
package tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext

// kotlinx.coroutines under the readable names the merged suspend blocks give it.

typealias TaskScope = CoroutineScope

typealias LaunchMode = CoroutineStart

/** A deferred as a select sees it (thin). */
interface PendingValue {
    fun onAwaitClause(): Any?
    fun isCancelled(): Boolean
}

/** A CompletableDeferred: [awaitResult] waits with the caller's continuation. */
class SettableValue {
    /**
     * Completion happens only once: complete returns false if a value is already set.
     */
    private val deferred = CompletableDeferred<Any?>()

    fun complete(value: Any?): Boolean = deferred.complete(value)

    /**
     * Returns the value at once if the deferred is already complete. Otherwise it returns
     * COROUTINE_SUSPENDED and later resumes completion, without dispatching the first step.
     */
    fun awaitResult(completion: Continuation<Any?>): Any? =
        (suspend { deferred.await() }).startCoroutineUninterceptedOrReturn(completion)
}

@Suppress("UNCHECKED_CAST")
object Tasks {
    /**
     * A null scope throws NullPointerException. Otherwise the scope's context is merged with the
     * given one, and Dispatchers.Default is used when neither names a dispatcher.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun childContext(scope: CoroutineScope?, context: CoroutineContext): CoroutineContext = scope!!.newCoroutineContext(context)

    /** async with R8's default mask, as a select sees the deferred. */
    fun startAsync(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): PendingValue {
        // A null context or a null start falls back to an empty context and to the default start,
        // which schedules the coroutine right away.
        val deferred = scope.async(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Any?)
        // Exposes only the await clause and the cancelled state, which is all a select needs.
        return object : PendingValue {
            override fun onAwaitClause(): Any? = deferred.onAwait
            override fun isCancelled(): Boolean = deferred.isCancelled
        }
    }

    /** launch with R8's default mask. */
    fun startLaunch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /**
     * False once the scope's job is cancelled or complete, and true for a scope that has no job.
     */
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    /** withContext, handing [completion] the outcome if it suspends. */
    fun runIn(context: CoroutineContext, block: Any?, completion: Continuation<Any?>): Any? =
        (suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(completion)
}
