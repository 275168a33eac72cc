/*
 * Extension functions with short names that let code holding only an explicit continuation make a
 * suspending call. The call returns either the outcome, or COROUTINE_SUSPENDED, in which case the
 * continuation is resumed later with the outcome or exception. IntentFlowTask builds a broadcast
 * flow by copying its filter's actions into the filter it is handed, then delegating to
 * SuspendAction.
 */
package app.camera

import android.content.Context
import android.content.IntentFilter
import com.welvato.client.service.CommonService
import com.welvato.client.service.VpnService
import functions.Action1
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The shortened member names the merged classes of this package call, on the real classes. A
// suspending member is called with the caller's continuation: it runs as a coroutine that hands
// that continuation its outcome, or returns the outcome at once when it does not suspend.

/** Flow.collect. */
internal fun <T> Flow<T>.G(collector: FlowCollector<T>, completion: Continuation<Any?>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(completion)

/** FlowCollector.emit. */
internal fun <T> FlowCollector<T>.h(value: T, completion: Continuation<Any?>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(completion)

/** ReceiveChannel.receive. */
internal fun <E> ReceiveChannel<E>.h(completion: Continuation<Any?>): Any? =
    (suspend { receive() }).startCoroutineUninterceptedOrReturn(completion)

/** Merged suspend lambdas, one of whose classes is TaskContinuation. */
typealias ScopeAction = TaskContinuation

/**
 * These two cleanUpOnStartup overloads differ only in receiver, so the call resolves by the
 * service's static type.
 */
internal fun CommonService.cleanUpOnStartup(completion: Continuation<Any?>): Any? =
    (suspend { cleanUpOnStartup() }).startCoroutineUninterceptedOrReturn(completion)

internal fun VpnService.cleanUpOnStartup(completion: Continuation<Any?>): Any? =
    (suspend { cleanUpOnStartup() }).startCoroutineUninterceptedOrReturn(completion)

/** A broadcast watch (kind 9): the broadcasts matching [intent] go to the flow, through SuspendAction 17. */
class IntentFlowTask(
    private val context: Context,
    private val intent: IntentFilter,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {
    // The cast to a producer-scope receiver lambda is unchecked; the call works because
    // SuspendAction implements that suspend function type.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(producer: ProducerScope<Any?>) {
        // Adds every action of intent to the filter the action is given, one addAction per action.
        // A filter that is not an IntentFilter fails the cast.
        val actions = Action1 { filter -> intent.actionsIterator().forEach((filter as IntentFilter)::addAction) }
        (SuspendAction(actions, context, null, 17) as suspend ProducerScope<Any?>.() -> Unit).invoke(producer)
    }
}
