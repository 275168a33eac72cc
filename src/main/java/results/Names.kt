/*
 * Rethrows the exception held by a failure value, or wraps an exception as such a failure value.
 */
package results

import core.Failure
import p9.g7_2

/** kotlin's throwOnFailure and createFailure as the merged suspend blocks call them. */
object ResultChecks {
    fun throwIfFailed(result: Any?) {
        if (result is Failure) throw result.exception
        g7_2.b(result)
    }

    fun failureOf(exception: Throwable): Any = Failure(exception)
}
