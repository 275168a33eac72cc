/*
 * Forwards each received broadcast intent into a coroutine producer's channel so that a flow can
 * observe it.
 */
package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.channels.ProducerScope

/** Sends each broadcast it receives to [producer] (kind 3). */
class ForwardingReceiver(@JvmField val kind: Int, private val producer: ProducerScope<Any?>?) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // trySend never suspends, so onReceive returns at once. A null producer drops the intent.
        producer?.trySend(intent)
    }
}
