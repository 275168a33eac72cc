/*
 * Declares DataStore's data holder, its init-task update API, the update message and the update
 * handler.
 */
package datastorecore

import kotlin.coroutines.Continuation

// DataStore's core under its shortened names (thin).

/** Data with its value [b]. */
interface d_2 {
    val b: Any?
}

/** The API the store's init tasks get: a data update that runs before any other. */
interface i_2 {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}

/** An update message. */
interface j0_2

/** The store that handles updates. */
interface x_2 {
    /** Handles the update (suspends). */
    fun c(update: j0_2, completion: Continuation<Any?>): Any?

    companion object {
        // Static form of c that forwards to the store's own c, returning its result or the
        // suspension marker unchanged.
        fun c(store: x_2, update: j0_2, completion: Continuation<Any?>): Any? = store.c(update, completion)
    }
}
