/*
 * Declares a use-case camera's component and request control as interfaces, plus a constant for
 * requests that could not reach a session. Callers submit or apply parameters, submit request
 * lists and start focus metering, and most of these return a Deferred they can await.
 * startedDeferred and closedDeferred track the camera's lifecycle.
 */
package app.camera

import android.hardware.camera2.params.MeteringRectangle
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.Result3A
import app.camera.params.MeteringConfig
import app.camera.params.MeteringParameters
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import androidx.camera.core.impl.Config

/** A use-case camera's parts: its controller and its request control. */
interface UseCaseCameraComponent {
    /**
     * controller and requestControl share one type, and the alias below lets either name be used.
     */
    val controller: UseCaseCameraRequestControl
    val requestControl: UseCaseCameraRequestControl
}

/** The same request control, as the merged loader names it. */
typealias UseCaseCameraController = UseCaseCameraRequestControl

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

    /**
     * submitParametersAsync and applyParametersAsync take the same arguments and both return a
     * Deferred. submitParameters instead returns a Job and accepts null parameters and priority.
     */
    fun submitParametersAsync(parameters: Map<*, *>, type: CaptureSessionType, options: Config.OptionPriority): Deferred<Any?>

    fun applyParametersAsync(parameters: Map<*, *>, type: CaptureSessionType, options: Config.OptionPriority): Deferred<Any?>

    fun submitListsAsync(first: List<*>, second: List<*>, third: List<*>): Deferred<Any?>

    fun requestAsync(value: Int): Deferred<Any?>

    fun submitParameters(type: CaptureSessionType, parameters: Map<*, *>?, options: Config.OptionPriority?): Job

    class GraphContext(val cameraGraph: CameraGraph)

    /**
     * SESSION_UNAVAILABLE is created already completed with SUBMIT_CANCELLED, so awaiting it
     * returns at once. It is one instance shared by every caller.
     */
    companion object {
        /** The result when no camera session could be had: the request was cancelled. */
        val SESSION_UNAVAILABLE: Deferred<Result3A> = CompletableDeferred(Result3A(Result3A.Status.SUBMIT_CANCELLED))
    }
}
