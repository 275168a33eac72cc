/*
 * Models camera states as an open base class that carries an optional failure and camera, with a
 * closed subtype recording what closed it. CameraStateStore publishes the latest state through a
 * MutableStateFlow that starts at null.
 */
package app.camerasession

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A camera's state as its store publishes it; also the outcome of opening one, with the failure
 * and the camera.
 */
open class CameraState() {
    @JvmField var exception: Throwable? = null
    @JvmField var camera: Any? = null

    constructor(exception: Throwable?, camera: Any?) : this() {
        this.exception = exception
        this.camera = camera
    }
}

/** The camera is closed; [device] is the device or the session that closed it. */
class CameraStateClosed(@JvmField val device: Any?) : CameraState()

/** A camera device. */
class CameraDeviceHandle

/** The session of a device that was closed. */
class ClosedSession(val device: CameraDeviceHandle)

/** Holds the camera's current session and publishes its state; [lock] guards both. */
class CameraStateStore {
    @JvmField val lock = Any()
    @JvmField var session: ClosedSession? = null
    /**
     * A MutableStateFlow skips a value equal to its current one. CameraState keeps identity
     * equality, so publishing the same instance twice emits once, while each new instance is
     * emitted.
     */
    val state = MutableStateFlow<CameraState?>(null)

    fun publish(value: CameraState) {
        state.value = value
    }
}
