package zg

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

// kotlinx.coroutines under its shortened names.

typealias o_2 = CompletableDeferred<Any?>

fun o_2(): o_2 = CompletableDeferred()

typealias b0_2 = Deferred<Any?>

typealias x_2 = CoroutineStart

typealias y0 = Job

/** A child job of [parent] whose children fail alone. */
fun s1_2(parent: Job?): CompletableJob = SupervisorJob(parent)

/** A job or continuation that a merged function reference cancels with a cause. */
interface b1_2 {
    fun k(cause: Throwable?): Boolean
}

/** launch, CoroutineScope() and ensureActive, with R8's default-argument mask. */
object y_2 {
    @Suppress("UNCHECKED_CAST")
    fun s(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    fun j(context: CoroutineContext) = context.ensureActive()
}
