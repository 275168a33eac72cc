/*
 * Declares the request types, handler, completion relay and availability callbacks of the camera
 * pipeline's device manager. Availability changes flow as Unit signals: a CameraManager callback
 * calls trySend on a ProducerScope, and when the flow closes, a_2 unregisters that callback. Each
 * of the four request kinds has its own handler method, and n2 passes a handled request's outcome
 * on to a CompletableDeferred.
 */
package e0

import android.hardware.camera2.CameraManager
import android.os.Handler
import java.util.concurrent.Executor
import javax.inject.Provider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope

// camera-pipe's device manager under its shortened names (thin: the members the app's merged
// classes call).

/** A camera request. */
abstract class CameraRequest

/** Open a virtual camera [a], sharing [b]. */
abstract class g3_2 : CameraRequest() {
    abstract val a: VirtualCamera
    abstract val b: List<*>

    interface VirtualCamera {
        val a: Any?
        fun a(state: Any?)
    }
}

/** Close an active camera. */
abstract class RequestCloseActive : CameraRequest()

/** Close the camera with id [a]; [b] completes when closed. */
abstract class RequestCloseById : CameraRequest() {
    abstract val a: Any?
    abstract val b: CompletableDeferred<Any?>
}

/** Shut down. */
abstract class RequestShutdown : CameraRequest()

/** Handles each kind of request (suspends). */
interface CameraRequestHandler {
    /**
     * Each method either returns its result at once or returns the suspension marker and resumes
     * completion later.
     */
    fun h(request: g3_2, completion: Continuation<Any?>): Any?
    fun e(request: RequestCloseActive, completion: Continuation<Any?>): Any?
    fun g(request: RequestCloseById, completion: Continuation<Any?>): Any?
    fun f(request: RequestShutdown, completion: Continuation<Any?>): Any?
}

/** Completes [deferred] when the handled one completes. */
class n2(@JvmField val kind: Int, @JvmField val deferred: CompletableDeferred<Any?>?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Completing an already completed deferred returns false and changes nothing, so only the
        // first outcome counts; a null deferred means nothing is reported.
        if (cause == null) deferred?.complete(Unit) else deferred?.completeExceptionally(cause)
    }
}

/** Sends Unit to [scope] whenever camera availability changes. */
class AvailabilityNotifier(@JvmField val scope: ProducerScope<Any?>) : CameraManager.AvailabilityCallback() {
    override fun onCameraAvailable(cameraId: String) {
        // trySend never blocks or suspends on the camera manager's callback thread; if the channel
        // is full or closed, the signal is dropped.
        scope.trySend(Unit)
    }

    override fun onCameraUnavailable(cameraId: String) {
        scope.trySend(Unit)
    }
}

/**
 * The same callback for an availability monitor, (scope, monitor), and for a camera-id list
 * source, (source, scope): sends Unit to the scope on each change.
 */
class AvailabilityRelay(@JvmField val first: Any?, @JvmField val second: Any?) : CameraManager.AvailabilityCallback() {
    /**
     * Picks whichever argument is the ProducerScope: the first for (scope, monitor), the second
     * for (source, scope); if the first is not a scope, the second must be one, or the cast throws
     * ClassCastException at construction.
     */
    @Suppress("UNCHECKED_CAST")
    private val scope = (if (first is ProducerScope<*>) first else second) as ProducerScope<Any?>

    override fun onCameraAvailable(cameraId: String) {
        scope.trySend(Unit)
    }

    override fun onCameraUnavailable(cameraId: String) {
        scope.trySend(Unit)
    }
}

/** Unregisters [callback] from the camera manager held by [owner] when the flow closes. */
class a_2(@JvmField val owner: Any?, @JvmField val kind: Int, @JvmField val callback: CameraManager.AvailabilityCallback) : () -> Unit {
    override fun invoke() {
        // Unregisters from owner's manager: a monitor's c, otherwise owner itself, which must then
        // be a CameraManager or the cast throws ClassCastException.
        val manager = if (owner is n0_2) owner.c else owner as CameraManager
        manager.unregisterAvailabilityCallback(callback)
    }
}

/** An availability monitor: [a] its threads, [c] the camera manager. */
interface n0_2 {
    val a: Threads
    val c: CameraManager

    interface Threads {
        val e: Executor
        fun a(): Handler
    }
}

/** A camera-id list source: [a] the camera manager, [b] threads, [f] guards [g], the cached list. */
interface u0_2 {
    val a: Provider<*>
    val b: n0_2.Threads
    val f: Any
    val g: Any?
    fun d(): Any?

    companion object {
        /** Emits the camera ids to the flow. */
        fun e(scope: ProducerScope<Any?>, ids: Any?) {
            scope.trySend(ids)
        }
    }
}
