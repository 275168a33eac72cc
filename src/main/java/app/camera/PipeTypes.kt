/*
 * Declares the camera-pipe members that this package's function classes reach: use-case cameras,
 * still-capture control, surface management, request targets, pending queues and
 * feature-combination queries. Most are interfaces carrying only the members called;
 * SubmitCompletionHandler and EditBlockTask have behaviour. A still-capture request goes to submit
 * with the current camera. When that job finishes with a failure, the handler puts the request
 * back on the control's pending queue.
 */
package app.camera

import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.StreamId
import java.util.Queue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import sync.Lock

// camera-pipe and its CameraX integration as the merged classes of this package reach them. They
// run inside CameraX, which is served: these are thin declarations with the members called.

/** A use-case camera, ready once its graph is. */
interface UseCaseCamera {
    suspend fun awaitReady(): Boolean
}

/** Still-capture requests: submitted to the current camera, or queued for a later one. */
interface StillCaptureRequestControl {
    val useCaseCamera: UseCaseCamera?
    val mutex: Mutex
    val pendingRequests: Queue<Any?>
    fun submit(request: Any?, camera: UseCaseCamera): Job
}

/** Re-queues or reports a still-capture submission once it completes. */
class SubmitCompletionHandler(
    @JvmField val control: StillCaptureRequestControl,
    @JvmField val deferred: Job,
    @JvmField val request: Any?,
    @JvmField val camera: UseCaseCamera,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Any non-null cause puts the request back on the pending queue, including the
        // CancellationException of a cancelled job. Only a normal completion leaves it off.
        if (cause != null) control.pendingRequests.add(request)
    }
}

/** Gets the Surfaces of deferrable surfaces and tells its listener which stream each serves. */
interface SurfaceManager {
    val lock: Any
    /**
     * Maps each deferrable surface to the Surface it resolved to. It is a var, so the whole map is
     * replaced rather than edited in place.
     */
    var activeSurfaces: Map<DeferrableSurface, Surface>
    val listener: Listener
    suspend fun getSurfaces(surfaces: List<DeferrableSurface>, timeoutMillis: Long): List<Surface?>
    fun notifySurfacesUpdated()

    interface Listener {
        fun onSurfaceConfigured(stream: StreamId, surface: DeferrableSurface, graph: CameraGraph)
    }
}

/** The target that lists and maps of requests are submitted to. */
interface RequestHost {
    interface Target {
        fun submitList(requests: List<*>?, options: ListOptions?): Any?
        fun submitMap(target: MapTarget?, parameters: Map<*, *>?): Any?
    }

    val target: Target

    companion object {
        /**
         * Returns host.target, for callers that hold only the host.
         */
        fun requestTarget(host: RequestHost): Target = host.target
    }
}

/**
 * ListOptions, MapTarget and PendingItem are member-less marker types that only give parameters a
 * distinct type.
 */
interface ListOptions

interface MapTarget

interface PendingItem

/** Still-capture requests waiting for a camera, guarded by [mutex]. */
interface PendingQueue {
    val mutex: Lock
    val pending: Queue<Any?>
}

/** The camera a feature-combination query runs on. */
interface QueryHost {
    val camera: Any?
}

/** A feature-combination query: its session config ([SessionConfig.b] streams, [SessionConfig.g] parameters). */
interface QueryRequest {
    val sessionConfig: SessionConfig

    interface SessionConfig {
        val b: Any?
        val g: Any?
    }
}

/** Merged select handlers: add the received item and prune, clear a finished job, a version predicate. */
class ValueAction(@JvmField val target: Any?, completion: Continuation<*>?, @JvmField val kind: Int)

class JobAction(@JvmField val target: Any?, completion: Continuation<*>?, @JvmField val kind: Int)

/** firebase-common's storage edit as a DataStore transform: hands the preferences to [block]. */
class EditBlockTask(@JvmField val block: (Any?) -> Any?, completion: Continuation<*>?, @JvmField val kind: Int) :
    suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit {
    /**
     * The return value of block is dropped, so only the changes it makes to the preferences
     * matter.
     */
    override suspend fun invoke(preferences: androidx.datastore.preferences.core.MutablePreferences) {
        block(preferences)
    }
}

/** Holds a state for a lazy of the merged factory. */
class StateHolder

