/*
 * Exposes kotlinx's ensureActive extension as a plain function that takes the coroutine context.
 */
package jobs

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object JobChecks {
    /** Throws if the context's job was cancelled. */
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}
