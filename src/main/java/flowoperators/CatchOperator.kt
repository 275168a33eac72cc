package flowoperators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Flow operators merged into one class; kind 16 is catch: a failure of [flow] goes to [handler], a
 * suspend (FlowCollector, Throwable) block.
 */
@Suppress("UNCHECKED_CAST")
class e2_2(@JvmField val kind: Int, flow: Flow<Any?>, handler: Any?, @JvmField val flag: Boolean) :
    Flow<Any?> by flow.catch({ (handler as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(this, it) })
