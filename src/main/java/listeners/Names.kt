/*
 * Bridges androidx's Consumer to a coroutine channel.
 */
package listeners

import androidx.core.util.Consumer
import kotlinx.coroutines.channels.ProducerScope

/** Sends each value it accepts to [producer] (kind 2: window layout info). */
class ForwardingListener(@JvmField val kind: Int, private val producer: ProducerScope<Any?>?) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // A null producer drops the value; trySend never suspends.
        producer?.trySend(value)
    }
}
