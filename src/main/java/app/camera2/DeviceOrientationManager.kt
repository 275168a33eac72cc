package app.camera2

import android.app.Activity
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Display
import android.view.Surface
import android.view.WindowManager
import app.camera.ActionFunction
import events.StreamListener
import io.flutter.plugin.common.EventChannel

class DeviceOrientationManager(val activity: Activity) : StreamListener {
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One shared Runnable instance lets stopListening cancel an update that is queued but has not
     * run yet.
     */
    val pendingUpdate = Runnable { updateOrientation() }
    var lastRotation = -1

    val displayListener: DisplayManager.DisplayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}
        override fun onDisplayRemoved(displayId: Int) {}
        override fun onDisplayChanged(displayId: Int) {
            // Only changes to the display this activity is on trigger an update, and it is posted
            // so it runs on the main thread.
            if (getDisplay().displayId == displayId) mainHandler.post(pendingUpdate)
        }
    }
    var eventSink: EventChannel.EventSink? = null
    var lastOrientation: re.e_2? = null
    var rotationCallback: ActionFunction? = null
    var orientationListener: DeviceOrientationEventListener? = null

    fun updateOrientation() {
        rotationCallback?.b(getDisplay().rotation)
        val orientation = getDeviceOrientation()
        // The rotation callback gets every display change, but an orientation update is posted
        // only when the mapped orientation differs from the last one.
        if (orientation != lastOrientation) {
            lastOrientation = orientation
            mainHandler.post(OrientationUpdate(this, orientation, 0))
        }
    }

    fun getDisplay(): Display {
        // Activity.display exists only from API 30, and a null result falls back to the default
        // display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display: Display? = activity.display
            if (display != null) {
                return display
            }
        }
        return (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    fun getDeviceOrientation(): re.e_2 {
        // Any rotation value outside the four Surface constants is treated as portrait up.
        return when (getDisplay().rotation) {
            Surface.ROTATION_0 -> re.e_2.PORTRAIT_UP
            Surface.ROTATION_90 -> re.e_2.LANDSCAPE_LEFT
            Surface.ROTATION_180 -> re.e_2.PORTRAIT_DOWN
            Surface.ROTATION_270 -> re.e_2.LANDSCAPE_RIGHT
            else -> re.e_2.PORTRAIT_UP
        }
    }

    fun stopListening() {
        orientationListener?.disable()
        val dm = activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        dm.unregisterDisplayListener(displayListener)
        mainHandler.removeCallbacks(pendingUpdate)
        // Cleared so a later updateOrientation call does not reach the plugin.
        rotationCallback = null
    }

    override fun onListen(sink: EventChannel.EventSink?) {
        eventSink = sink
    }

    override fun onCancel() {
        eventSink = null
    }
}
