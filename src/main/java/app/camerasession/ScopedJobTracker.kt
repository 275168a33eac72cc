package app.camerasession

import app.camera.AwaitEntryLambda
import app.camera.SuspendAction
import com.google.firebase.messaging.x_2
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import runtime.CoroutineHost

/**
 * Owns a scope that runs a task started on construction and tracks pending waiters; close() cancels the scope.
 */
class ScopedJobTracker(config: x_2, name: String) : AutoCloseable {

    private val jobs = CopyOnWriteArrayList<CompletableDeferred<Any?>>()
    private val scope = CoroutineScope(
        (config.c as CoroutineHost).dispatcher + SupervisorJob(config.d as Job),
    )

    init {
        // Started once at construction; close() cancels it along with the scope.
        scope.launch(
            block = SuspendAction(config, name, this, null, 9) as suspend CoroutineScope.() -> Unit,
        )
    }

    // Registers a waiter and waits up to delayMs for it; true if the wait ended before the timeout.
    suspend fun scheduleRemoval(delayMs: Long): Boolean {
        val job = CompletableDeferred<Any?>()

        // Added before waiting, so the waiter is listed in jobs while the timeout runs.
        jobs.add(job)

        // withTimeoutOrNull returns null only when delayMs elapses first.
        val jobCompleted = withTimeoutOrNull(delayMs, AwaitEntryLambda(job, null, 1)) != null

        // Removed on both outcomes, so jobs keeps only waiters still pending.
        jobs.remove(job)

        return jobCompleted
    }

    override fun close() {
        scope.cancel()
    }
}
