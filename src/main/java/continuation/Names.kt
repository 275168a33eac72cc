/*
 * A Continuation alias, and a holder whose INSTANCE is EmptyCoroutineContext for code that needs a
 * context with no elements; the private constructor prevents instances.
 */
package continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias Completion = Continuation<Any?>

class EmptyScopeContext private constructor() {
    companion object {
        @JvmField
        val INSTANCE: CoroutineContext = EmptyCoroutineContext
    }
}
