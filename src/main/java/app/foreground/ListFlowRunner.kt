/*
 * Runs the target on a ListFlow over the shared steps while holding stepMutex, so it never
 * overlaps StepListRunner.
 */
package app.foreground

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class ListFlowRunner(
	private val target: suspend ListFlow.() -> Unit,
	private val items: ArrayList<SuspendStep>
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		stepMutex.withLock {
			ListFlow(items).target()
		}
	}
}
