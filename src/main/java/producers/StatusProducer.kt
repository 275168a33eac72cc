/*
 * Passes the collector to pollCommands and returns only when that suspend call does.
 */
package producers

import app.vpn.service.pollCommands
import kotlinx.coroutines.flow.FlowCollector

/** Ticks at once, then every second, for the notification's status refresh. */
class StatusProducer {
    suspend fun produce(collector: FlowCollector<Unit>) = pollCommands(collector)
}
