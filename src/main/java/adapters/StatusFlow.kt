/*
 * Turns a StatusProducer into a cold Flow: each collect call runs produce again with that
 * collector and emits Unit for each tick.
 */
package adapters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import producers.StatusProducer

/** The ticks of [producer] as a flow. */
class StatusFlow(private val producer: StatusProducer) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = producer.produce(collector)
}
