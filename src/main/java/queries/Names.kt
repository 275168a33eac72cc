/*
 * Implements CallbackToFutureAdapter's resolver, keeping a kind and a presence source as public
 * fields fixed at construction.
 */
package queries

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * camera-pipe's fresh camera query of a presence source, as a future's resolver (kind 24); it runs
 * inside the served library, and this copy is reached by nothing.
 */
class QueryStarter(@JvmField val kind: Int, @JvmField val presence: Any?) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        throw UnsupportedOperationException("camera-pipe queries cameras in the library")
}
