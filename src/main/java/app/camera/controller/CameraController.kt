/*
 * Closing a controller yields either a plain result or a CameraErrorResult, which pairs the thrown
 * exception with the state at that moment. StateSource is a fun interface, so a lambda can supply
 * it.
 */
package app.camera.controller

/** A camera-pipe camera controller, with the members the camera files call. */
interface CameraController {
    suspend fun close(force: Boolean): CameraResult

    fun stateSource(): StateSource

    fun interface StateSource {
        fun value(): Any?
    }
}

/** What closing a camera controller gave. */
open class CameraResult

/** A close that threw: the exception and the controller's state at that moment. */
class CameraErrorResult(val exception: Throwable, val state: Any?) : CameraResult()
