/*
 * Declares types that code around a camera session fills in or implements. CallbackRegistry has
 * one untyped listeners slot. SessionProxy is a CameraCaptureSession whose device and capture
 * operations all throw UnsupportedOperationException. StateMapper is a suspending one-method
 * mapper, and TaggedHolder pairs a value with an int tag. None of these types calls another.
 */
package camera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.view.Surface
import java.util.concurrent.Executor

/** camera-pipe's list of session state callbacks, which the session fan-out tells. */
class CallbackRegistry {
    /**
     * Untyped and null until something sets it, so a reader has to check for null and cast to
     * whatever type was stored.
     */
    var listeners: Any? = null
}

/**
 * The capture session camera-pipe hands to the state callbacks it fans out to. It stands for a
 * session the app does not drive itself: every capture call is refused.
 */
class SessionProxy : CameraCaptureSession() {
    /**
     * getDevice throws as well, so code holding only this session can never reach a CameraDevice
     * through it.
     */
    override fun getDevice(): CameraDevice = throw UnsupportedOperationException("no camera device behind this session")
    override fun prepare(surface: Surface) = refuse()
    override fun prepare(maxCount: Int, surface: Surface) = refuse()
    override fun tearDown(surface: Surface) = refuse()
    override fun finalizeOutputConfigurations(outputConfigs: MutableList<android.hardware.camera2.params.OutputConfiguration>?) = refuse()
    override fun capture(request: CaptureRequest, listener: CaptureCallback?, handler: Handler?): Int = refuse()
    override fun captureBurst(requests: MutableList<CaptureRequest>, listener: CaptureCallback?, handler: Handler?): Int = refuse()
    override fun setRepeatingRequest(request: CaptureRequest, listener: CaptureCallback?, handler: Handler?): Int = refuse()
    override fun setRepeatingBurst(requests: MutableList<CaptureRequest>, listener: CaptureCallback?, handler: Handler?): Int = refuse()
    override fun stopRepeating() = refuse()
    override fun abortCaptures() = refuse()
    /**
     * The query methods answer without throwing: the session is never reprocessable, has no input
     * surface, and close does nothing. Code that only inspects or closes the session keeps
     * working.
     */
    override fun isReprocessable(): Boolean = false
    override fun getInputSurface(): Surface? = null
    override fun close() {}

    /**
     * Declared as Nothing, so every override above can use it as its Int or Unit result, and the
     * compiler knows the call never returns.
     */
    private fun refuse(): Nothing = throw UnsupportedOperationException("no camera device behind this session")
}

/** Maps each upstream value to what goes downstream. */
fun interface StateMapper {
    /**
     * Suspends, so a mapper may wait before it yields its value; both the input and the result may
     * be null.
     */
    suspend fun map(value: Any?): Any?
}

/** A value with a tag that says what it is. */
class TaggedHolder(val tag: Int, val value: Any?)
