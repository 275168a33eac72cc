/*
 * Runs one suspending controller step chosen by variant: 0 executes, 1 awaits the started result,
 * and any other value awaits the closed result.
 */
package app.camera

import kotlinx.coroutines.CoroutineScope

class SuspendStep(
    private val source: UseCaseCameraComponent,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            0 -> source.controller.execute()
            1 -> source.controller.startedDeferred().await()
            else -> source.controller.closedDeferred().await()
        }
    }
}
