package i2

import kotlinx.coroutines.flow.FlowCollector

/** An unidentified library's collector target (thin). */
interface a_2 : FlowCollector<Any?>
