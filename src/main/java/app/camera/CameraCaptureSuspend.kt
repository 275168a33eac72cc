/*
 * Coroutine bodies that feed still-capture requests to a camera, bind camera surfaces to graph
 * streams, run SharedPreferences migrations and relay a Flutter channel call to a service. Capture
 * requests that cannot go to a new camera wait in a shared queue guarded by the control's mutex
 * until drainPendingRequests submits them. Surface setup fetches all surfaces first and binds them
 * to streams only if every one is present. invokeAction always answers through reply.success,
 * either with the service's response or with a JSON error envelope from encodeResponse.
 */
package app.camera

import android.util.Log
import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface
import app.encoders.DebugFlags
import androidx.camera.camera2.pipe.CameraGraph
import app.prefs.SharedPrefsMigration
import app.prefs.SharedPrefsView
import app.session.SurfaceSetupHost
import androidx.camera.camera2.pipe.StreamId
import app.vpn.service.ServiceClient
import com.google.gson.Gson
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

private const val TAG = "CXCP"

/**
 * Suspend bodies for still capture submission, surface setup,
 * SharedPreferences migrations and the invokeAction channel call.
 */
class CameraCaptureSuspend {
    // Submits to the current camera if it changed; otherwise queues the request for a later camera.
    suspend fun invokeCapture(
        control: StillCaptureRequestControl,
        request: Any?,
        previousCamera: UseCaseCamera?
    ) {
        // Only a camera that exists and differs from previousCamera takes the request directly; a
        // null camera or the same camera falls through to the queue.
        var needsRetry = true
        val camera = control.useCaseCamera
        if (camera != null && previousCamera != camera) {
            val deferred = control.submit(request, camera)
            // The handler receives the deferred, request and camera so the outcome of this
            // submission can be handled when it completes.
            deferred.invokeOnCompletion(SubmitCompletionHandler(control, deferred, request, camera))
            needsRetry = false
        }
        if (!needsRetry) return
        // drainPendingRequests holds this same mutex while polling, so an add never interleaves
        // with a drain.
        control.mutex.withLock {
            control.pendingRequests.add(request)
        }
        if (DebugFlags.enabled(TAG)) Log.d(TAG, "StillCaptureRequestControl: failed to submit $request, will be retried with a future UseCaseCamera")
    }

    // Submits the pending queue to the current camera once it reports ready.
    suspend fun drainPendingRequests(control: StillCaptureRequestControl) {
        val camera = control.useCaseCamera ?: return
        // If the camera does not become ready, the queue is left intact for a later call.
        if (!camera.awaitReady()) return
        control.mutex.withLock {
            while (control.pendingRequests.isNotEmpty()) {
                // Requests go out in the order poll returns them, and their deferred results are
                // not observed here.
                control.submit(control.pendingRequests.poll(), camera)
            }
        }
    }

    // Waits up to 5000 ms for the surfaces, then binds each one to its stream.
    suspend fun configureSurfaces(
        scope: CoroutineScope,
        host: SurfaceSetupHost,
        manager: SurfaceManager,
        deferrableSurfaces: List<DeferrableSurface>,
        streamMap: Map<DeferrableSurface, StreamId>,
        graph: CameraGraph
    ): Boolean {
        check(host.sessionConfig.value.c())
        // A closed surface is reported to the host before failing; a timeout just returns false.
        val surfaceResult = try {
            manager.getSurfaces(deferrableSurfaces, 5000L)
        } catch (e: DeferrableSurface.SurfaceClosedException) {
            if (DebugFlags.warn()) Log.w(TAG, "Failed to get Surfaces: Surfaces closed", e)
            host.reportInvalidSurface(e.deferrableSurface)
            return false
        } catch (_: TimeoutCancellationException) {
            if (DebugFlags.warn()) Log.w(TAG, "Failed to get Surfaces within 5000 ms")
            return false
        }
        if (scope.isActive && surfaceResult.isNotEmpty()) {
            val allValid = surfaceResult.isNotEmpty() && !surfaceResult.contains(null)
            if (allValid) {
                synchronized(manager.lock) {
                    // Results line up with deferrableSurfaces by position, so [a, b] with results
                    // [s1, s2] gives a→s1 and b→s2. The map is assigned and listeners notified
                    // under manager.lock as one step.
                    manager.activeSurfaces = deferrableSurfaces.associateWith {
                        checkNotNull(surfaceResult[deferrableSurfaces.indexOf(it)])
                    }
                    manager.notifySurfacesUpdated()
                }
                for ((deferrableSurface, streamId) in streamMap) {
                    val surface: Surface? = surfaceResult[deferrableSurfaces.indexOf(deferrableSurface)]
                    if (DebugFlags.enabled(TAG)) Log.d(TAG, "Configured $surface for $streamId")
                    // The surface is found by position, so each streamMap key is expected to
                    // appear in deferrableSurfaces.
                    graph.setSurface(streamId, surface)
                    manager.listener.onSurfaceConfigured(streamId, deferrableSurface, graph)
                }
                if (DebugFlags.info()) Log.i(TAG, "Surface setup complete")
                return true
            }
            if (DebugFlags.warn()) Log.w(TAG, "Surface setup failed: Some Surfaces are invalid")
            // Only the first invalid entry is reported: results [s1, null, null] report
            // deferrableSurfaces[1].
            host.reportInvalidSurface(deferrableSurfaces[surfaceResult.indexOf(null)])
            return false
        }
        // Reached when the scope is no longer active or no surfaces came back.
        if (DebugFlags.info()) Log.i(TAG, "Failed to get Surfaces: isActive=${scope.isActive}, surfaces=$surfaceResult")
        return false
    }

    // Applies every migration that asks for it, in order, collecting their clean-up steps.
    suspend fun <T> runMigrations(
        migrations: List<SharedPrefsMigration<T>>,
        cleanUps: MutableList<suspend () -> Unit>,
        data: T
    ): T {
        // Migrations chain, with each shouldMigrate and migrate seeing the data left by the
        // previous one. The clean-up is queued before migrate runs, so a migration that throws
        // still has its clean-up in the caller's list.
        var current = data
        for (migration in migrations) {
            if (migration.shouldMigrate(current)) {
                cleanUps.add { migration.cleanUp() }
                current = migration.migrate(SharedPrefsView(migration.sharedPrefs.value, migration.keySet), current)
            }
        }
        return current
    }

    /**
     * Error envelope used by every failure reply in invokeAction, always with code -1.
     */
    fun encodeResponse(id: String, method: String, data: String): String =
        Gson().toJson(mapOf("id" to id, "method" to method, "data" to data, "code" to -1))

    suspend fun invokeAction(call: MethodCall, reply: MethodChannel.Result) {
        // The payload is parsed only to recover method and id for error envelopes; unparseable
        // JSON yields method "unknown" and an empty id.
        val payload = call.arguments!! as String
        val request = runCatching {
            Gson().fromJson(payload, Map::class.java) as Map<*, *>?
        }.getOrNull()
        val method = request?.get("method")?.toString() ?: "unknown"
        val id = request?.get("id")?.toString() ?: ""

        val holder = CompletableDeferred<String>()
        try {
            // The result only tells whether the action was sent; the response itself arrives later
            // through the callback that completes holder.
            val result = ServiceClient.sendAction(payload) { response: String -> holder.complete(response) }
            if (result.isFailure) {
                val msg = result.exceptionOrNull()?.message ?: "unknown"
                reply.success(encodeResponse(id, method, "invokeAction failed: $msg"))
                return
            }
            // Without a callback within 12 seconds, the timeout branch below answers instead.
            val response = withTimeout(12_000L) {
                holder.await()
            }
            if (response.isBlank()) {
                reply.success(encodeResponse(id, method, "invokeAction empty payload"))
            } else {
                // A non-blank response is forwarded unchanged, not wrapped in an envelope.
                reply.success(response)
            }
        } catch (_: TimeoutCancellationException) {
            reply.success(encodeResponse(id, method, "invokeAction timeout"))
        } catch (e: Throwable) {
            reply.success(encodeResponse(id, method, "invokeAction exception: ${e.message ?: "unknown"}"))
        }
    }
}
