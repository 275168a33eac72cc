package app.foreground

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class StepListRunner(private val source: ArrayList<SuspendStep>) :
	suspend (CoroutineScope) -> Unit {

	// Runs the steps from last to first while holding the shared lock, then empties the list.
	override suspend fun invoke(scope: CoroutineScope) {
		stepMutex.withLock {
			source.asReversed().forEach { it.execute() }
			// Clearing inside the lock means a later run finds nothing left to execute.
			source.clear()
		}
	}
}
