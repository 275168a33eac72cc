/*
 * A lock contract in which acquire may suspend through the continuation it is given.
 */
package sync

import kotlin.coroutines.Continuation

/** A mutex as its internals use it (thin): lock with the caller's continuation, unlock. */
interface Lock {
    fun acquire(completion: Continuation<Any?>): Any?
    fun release(owner: Any?)
}
