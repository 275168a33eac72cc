/*
 * Exposes a coroutine scope and its dispatcher through one interface for code that launches work.
 */
package runtime

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** A scope and the dispatcher its work runs on. */
interface CoroutineHost {
    val scope: CoroutineScope
    val dispatcher: CoroutineDispatcher
}
