package app.camerasession

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda body run in a coroutine scope: waits on the owner's awaitSignal().
 */
class WaitContinuation(private val kind: Int, private val owner: SessionHost) {

    /**
     * Completes only when the owner's awaitSignal() returns.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.awaitSignal()
    }
}
