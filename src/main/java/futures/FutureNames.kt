/*
 * Names Guava's future callback and a Runnable that dispatches on kind. Kind 12 calls target as a
 * one-argument function with value, and any other kind throws IllegalStateException.
 */
package futures

/** Told a future's value or failure (Guava). */
typealias ResultCallback<V> = com.google.common.util.concurrent.FutureCallback<V>

/** Merged runnables: kind 12 hands the value to the listener function. */
class ListenerTask(val kind: Int, val target: Any?, val value: Any?, val flag: Boolean) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            12 -> (target as (Any?) -> Unit)(value)
            else -> throw IllegalStateException("ListenerTask kind $kind")
        }
    }
}
