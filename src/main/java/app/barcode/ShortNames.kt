package app.barcode

import app.vpn.service.CoreRuntime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

// The shortened member names FunctionAdapter calls, on the real classes.

/** Job.invokeOnCompletion. */
internal fun Job.z(handler: (Throwable?) -> Any?) = invokeOnCompletion { handler(it) }

/** CoreRuntime's start as a suspend reference: startCore, handing [completion] its outcome. */
@Suppress("UNCHECKED_CAST")
internal fun CoreRuntime.getStart(completion: Continuation<*>?): Any? =
    (suspend { startCore() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** CoreRuntime's stop as a suspend reference: stopCore, handing [completion] its outcome. */
@Suppress("UNCHECKED_CAST")
internal fun CoreRuntime.getStop(completion: Continuation<*>?): Any? =
    (suspend { stopCore() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
