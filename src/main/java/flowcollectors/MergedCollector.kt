/*
 * Routes each emitted value, by kind, to an IntentWatcher or to another collector.
 */
package flowcollectors

import android.content.Intent
import app.runtime.IntentWatcher
import kotlinx.coroutines.flow.FlowCollector

/** Collectors merged into one class: kind 6 hands each intent to an IntentWatcher, others forward to their target. */
class a_2(@JvmField val kind: Int, @JvmField val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 6 requires an Intent; any other value throws ClassCastException, as does a
            // target of the wrong type.
            6 -> (target as IntentWatcher).onIntent(value as Intent)
            else -> (target as FlowCollector<Any?>).emit(value)
        }
    }
}
