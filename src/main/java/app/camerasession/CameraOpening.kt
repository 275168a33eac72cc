/*
 * Declares camera state subtypes and the opener and session-host contracts used while opening a
 * camera. openCamera takes an id, an open callback and a state handler. It returns a result whose
 * camera, when not null, exposes its states as a flow.
 */
package app.camerasession

import kotlinx.coroutines.flow.Flow

// camera-pipe's camera opening as the merged classes reach it (thin: CameraX opens cameras in the
// served library).

/** Not opened yet. */
class CameraStateUnopened : CameraState()

class CameraStateOpening : CameraState()

class CameraStateError : CameraState()

/**
 * Released is an object, so one instance serves every camera and can be compared by identity.
 */
object CameraStateReleased : CameraState()

interface CameraOpenCallback

/** Opens a camera: the result holds the camera, whose [OpenedCamera.state] flows its states. */
interface CameraOpener {
    fun openCamera(cameraId: Any?, callback: CameraOpenCallback, onState: (Any?) -> Any?): OpenResult

    interface OpenResult {
        val camera: OpenedCamera?
    }

    interface OpenedCamera {
        val state: Flow<CameraState>
    }
}

/** A camera session's host: reset after a delay, or waited on (thin). */
interface SessionHost {
    fun reset(delayMs: Long)
    suspend fun awaitSignal()
}

/** An unidentified collector target (thin). */
interface q3_2 : kotlinx.coroutines.flow.FlowCollector<Any?>
