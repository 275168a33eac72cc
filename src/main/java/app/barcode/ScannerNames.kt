package app.barcode

import android.app.Activity
import android.view.OrientationEventListener
import androidx.camera.core.ZoomState
import androidx.lifecycle.Observer
import io.flutter.embedding.engine.systemchannels.PlatformChannel.DeviceOrientation

/** The scanner session, as the start names it. */
typealias CameraPlugin = ScannerSession

/** Start failures, as the start names them. */
typealias CameraError = app.barcode.CameraOpenException
typealias NoCameraError = app.barcode.NoCameraException

/** The zoom asked for at start could not be set. */
class ZoomError : Exception()

/** Told the outcome of a scanner step. */
interface ResultCallback : (Any?) -> Unit

/** Told each new value of a camera state. */
typealias StateCallback = kotlinfunctions.l_2<Any?, Unit>

/** Observes a camera state's LiveData, handing each value to the function. */
class StateObserver(val forward: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = forward(value)
}

/** Kind 0 passes the torch state on as it is; kind 1 passes on the linear zoom of a zoom state. */
class StateForwarder(val kind: Int, val callback: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val target = callback as (Any?) -> Any?
        when (kind) {
            0 -> target(value)
            else -> target((value as ZoomState).linearZoom)
        }
    }
}

/** Hears the device turn and has the orientation manager look at the display again. */
class DeviceOrientationEventListener(val manager: DeviceOrientationManager, activity: Activity) : OrientationEventListener(activity) {
    override fun onOrientationChanged(orientation: Int) {
        if (orientation != ORIENTATION_UNKNOWN) {
            manager.mainHandler.post(manager.pendingUpdate)
        }
    }
}

/**
 * Sends the device orientation to the orientation stream's sink, if one listens: kind 0 after a
 * change, kind 1 once when the scanner starts.
 */
class OrientationUpdate(val manager: DeviceOrientationManager, val orientation: DeviceOrientation, val kind: Int) : Runnable {
    override fun run() {
        manager.eventSink?.success(mapOf("name" to "orientation", "data" to orientation.name))
    }
}
