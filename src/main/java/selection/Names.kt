/*
 * Stands in for kotlinx's select internals under readable names. Every Selector operation throws
 * UnsupportedOperationException, and the shared state updater always reports a null state.
 */
package selection

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx's select as its internals are named in the merged suspend blocks; select runs inside
 * kotlinx, and this copy of its internals is reached by nothing.
 */
class Selector(@JvmField val context: CoroutineContext) {
    fun register(clause: Any?, action: Any?): Unit = unsupported()

    fun completeSelected(completion: Continuation<Any?>): Any? = unsupported()

    fun awaitSelection(completion: Continuation<Any?>): Any? = unsupported()

    /**
     * Declared as Nothing, so each caller's return type type-checks without producing a value.
     */
    private fun unsupported(): Nothing = throw UnsupportedOperationException("select runs in kotlinx")

    interface StateUpdater {
        fun get(selector: Selector): Any?
    }

    companion object {
        /**
         * JvmField exposes the updater to Java as a static field rather than through a getter.
         */
        @JvmField
        val stateUpdater: StateUpdater = object : StateUpdater {
            override fun get(selector: Selector): Any? = null
        }
    }
}

interface ChosenClause
