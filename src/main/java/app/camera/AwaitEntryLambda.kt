/*
 * A suspend lambda that suspends until the given deferred completes, then returns its value or
 * rethrows its failure.
 */
package app.camera

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** Waits for [entry] to complete (kind 1: a tracked waiter). */
class AwaitEntryLambda(private val entry: CompletableDeferred<Any?>, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = entry.await()
}
