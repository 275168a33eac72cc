package app.camera

import android.hardware.camera2.params.MeteringRectangle
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.Result3A
import app.camera.params.MeteringConfig
import app.camera.params.MeteringParameters
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * A use-case camera's request control (CameraX on camera-pipe), with the members the files in this
 * package call.
 */
interface UseCaseCameraRequestControl {
    /** The camera graph the requests go to. */
    val graphContext: GraphContext

    suspend fun execute(): Any?

    fun startedDeferred(): Deferred<*>

    fun closedDeferred(): Deferred<*>

    fun startFocusMetering(
        focusAreas: List<MeteringRectangle>?,
        meteringAreas: List<MeteringRectangle>?,
        aeRegions: List<MeteringRectangle>?,
        config: MeteringConfig,
        parameters: MeteringParameters,
        timeout: Long,
    ): Deferred<*>

    class GraphContext(val cameraGraph: CameraGraph)

    companion object {
        /** The result when no camera session could be had: the request was cancelled. */
        val SESSION_UNAVAILABLE: Deferred<Result3A> = CompletableDeferred(Result3A(Result3A.Status.SUBMIT_CANCELLED))
    }
}
