/*
 * Stops the core under the shared service-state mutex, then reports 0 or -1 to the callback only
 * after the lock is released.
 */
package coroutines

import acceptance.IResultInterface
import acceptance.ServiceState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * The stop request: stops the core in the bound service, unbinds it and reports 0, or -1 when the
 * core could not be stopped.
 */
class CoreResultTask(private val callback: IResultInterface, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = ServiceState.mutex.withLock {
            val connection = ServiceState.connection
            // With no connection there is nothing to stop, so the result counts as success and 0
            // is reported.
            val stopped = connection?.callWithTimeout(5000L) { stopCore() } ?: Result.success(Unit)
            // The state is cleared whether or not the stop succeeded, so a failed stop still
            // leaves no connection, intent or start time behind.
            connection?.disconnect()
            ServiceState.connection = null
            ServiceState.previousIntent = null
            ServiceState.startTime = 0L
            if (stopped.isSuccess) 0L else -1L
        }
        callback.onResult(result)
    }
}
