/*
 * Resets 3A focus and metering on a camera graph, and turns a controller close into a result pair.
 * Cancelling runs in two steps, each on its own acquired session: first it unlocks 3A and waits
 * for that, then it restores the default AF, AE and AWB regions. If a session cannot be acquired,
 * the step returns the shared unavailable result instead of throwing.
 */
package app.camera

import android.util.Log
import app.encoders.DebugFlags
import app.camera.controller.CameraController
import app.camera.controller.CameraErrorResult
import app.camera.controller.CameraResult
import app.camera.params.DEFAULT_METERING_REGIONS
import app.camera.params.update3A
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred

class CancelFocusMeteringTask {

    suspend fun cancelFocusAndMetering(
        owner: UseCaseCameraRequestControl,
    ): Deferred<*> {
        return owner.graphContext.let { holder ->
            if (DebugFlags.isEnabled("CXCP")) {
                Log.d("CXCP", "UseCaseCameraRequestControlImpl#cancelFocusAndMeteringAsync")
            }
            val cancelAfAsync = try {
                // The use block releases the session once unlock3A has returned its deferred. Only
                // CancellationException is caught here, so other failures from acquireSession
                // reach the caller.
                holder.cameraGraph.acquireSession().use { session ->
                    session.unlock3A()
                }
            } catch (exception: CancellationException) {
                if (DebugFlags.isEnabled("CXCP")) {
                    Log.d("CXCP", "Cannot acquire the CameraGraph.Session", exception)
                }
                // Fallback result when no session could be acquired
                UseCaseCameraRequestControl.SESSION_UNAVAILABLE
            }
            // Awaiting here means the region reset is sent only after the unlock finishes; the
            // deferred from the second step is returned without waiting.
            cancelAfAsync.await()
            try {
                holder.cameraGraph.acquireSession().use { session ->
                    session.update3A(
                        afRegions = DEFAULT_METERING_REGIONS.asList(),
                        aeRegions = DEFAULT_METERING_REGIONS.asList(),
                        awbRegions = DEFAULT_METERING_REGIONS.asList(),
                    )
                }
            } catch (exception: CancellationException) {
                if (DebugFlags.isEnabled("CXCP")) {
                    Log.d("CXCP", "Cannot acquire the CameraGraph.Session", exception)
                }
                UseCaseCameraRequestControl.SESSION_UNAVAILABLE
            }
        }
    }

    suspend fun closeResult(
        owner: CameraController,
    ): Pair<CameraResult, Boolean> {
        // Any Throwable from close, including cancellation, becomes a CameraErrorResult that holds
        // the controller's state at the moment of failure.
        val close = try {
            owner.close(true)
        } catch (exception: Throwable) {
            CameraErrorResult(
                exception = exception,
                state = owner.stateSource().value(),
            )
        }
        // The Boolean is true on both the success path and the error path.
        return Pair(close, true)
    }
}
