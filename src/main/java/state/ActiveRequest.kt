/*
 * Carries a deferred that the permission outcome completes, which wakes any coroutine awaiting it.
 */
package state

import kotlinx.coroutines.CompletableDeferred

/**
 * A runtime permission request in flight; completed with whether the permission was granted.
 */
class ActiveRequest {
    val result = CompletableDeferred<Boolean>()
}
