/*
 * Turns callback- and future-style operations into suspend functions: camera parameter submission,
 * camera opening, remote config fetching, app icon caching, and VPN subscription and binding. The
 * class holds no state, and each method gets its collaborators as arguments. Blocking file and
 * network I/O runs on the caller's dispatcher. Failures surface differently per method: an empty
 * CameraState, an onError call, a default icon file, or a thrown exception.
 */
package app.camera

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import app.wrapper.WrapperHolder
import d0.CameraId
import app.camerasession.CameraOpenCallback
import app.camerasession.CameraOpener
import app.camerasession.CameraState
import app.camerasession.CameraStateClosed
import app.camerasession.CameraStateUnopened
import firebasesessions.RemoteConfigSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.encoders.saveAsWebp
import androidx.camera.core.impl.Config
import app.vpn.service.ChunkCollectorCallback
import app.vpn.service.PrefixFileFilter
import vpn.CoreHelper
import vpn.ServiceStarter
import vpn.VpnServiceConnection
import acceptance.RemoteInterface
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.coroutineContext
import org.json.JSONObject

class AsyncLoader {
    suspend fun loadUseCaseMap(
        component: UseCaseCameraComponent,
        parameters: Map<*, *>,
        type: CaptureSessionType,
        options: Config.OptionPriority
    ): Any? {
        // Suspends until the controller's deferred completes and returns its value; if the
        // deferred completes exceptionally, await rethrows that error to the caller.
        val deferred = component.controller.submitParametersAsync(parameters, type, options)
        return deferred.await()
    }

    suspend fun loadUseCaseMapAlt(
        component: UseCaseCameraComponent,
        parameters: Map<*, *>,
        type: CaptureSessionType,
        options: Config.OptionPriority
    ): Any? {
        val deferred = component.controller.applyParametersAsync(parameters, type, options)
        return deferred.await()
    }

    suspend fun loadUseCaseLists(
        component: UseCaseCameraComponent,
        first: List<*>,
        second: List<*>,
        third: List<*>
    ): Any? {
        val deferred = component.controller.submitListsAsync(first, second, third)
        return deferred.await()
    }


    suspend fun requestControl(control: UseCaseCameraRequestControl, type: CaptureSessionType, parameters: Map<*, *>?, options: Config.OptionPriority?) {
        val deferred = control.submitParameters(type, parameters, options)
        // Waits for the submission to finish and reads no result from it.
        deferred.join()
    }


    suspend fun openCamera(opener: CameraOpener, name: CameraId, camOpenCallback: CameraOpenCallback): CameraState {
        val result = opener.openCamera(name, camOpenCallback, SwitchFunction(3))
        val camera = result.camera
            ?: run {
                Log.e("CXCP", "Failed to open $name!")
                // Returns a CameraState with neither an exception nor a camera, the same value the
                // closed branch returns.
                return CameraState(null, null)
            }
        // Wait until the camera has left its initial state.
        val currentState = camera.state.first { it !is CameraStateUnopened }

        // Closed is the only state treated as failure; any other state counts as opened, and that
        // state's exception, possibly null, is returned with the camera.
        if (currentState !is CameraStateClosed) {
            Log.i("CXCP", "$name opened successfully.")
            return CameraState(currentState.exception, camera)
        } else {
            Log.e("CXCP", "Failed to open $name!")
        }
        return CameraState(null, null)
    }

    // Runs the block in its own scope while holding the holder's mutex.
    suspend fun runCoreBinding(binder: WrapperHolder, block: suspend CoroutineScope.() -> Unit) {
        // Throws at once if the caller is already cancelled, before waiting on the mutex.
        coroutineContext.ensureActive()
        binder.mutex.withLock {
            // coroutineScope returns only after every child the block launches has finished, so
            // the lock stays held for all of that work.
            coroutineScope(block)
        }
    }


    suspend fun fetchRemoteConfig(
        source: RemoteConfigSource,
        headers: Map<*, *>,
        onSuccess: suspend (JSONObject) -> Unit,
        onError: suspend (String) -> Unit
    ) {
        var url: HttpsURLConnection? = null
        try {
            url = source.url.openConnection() as HttpsURLConnection
            url.requestMethod = "GET"
            url.setRequestProperty("Accept", "application/json")
            for ((key, value) in headers) {
                // Keys and values must be Strings; any other type throws ClassCastException, which
                // the catch turns into an onError call.
                url.setRequestProperty(key as String, value as String)
            }
            val responseCode = url.responseCode

            // Only 200 counts as success, so other 2xx codes such as 204 also go to onError.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream = url.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val resultBuilder = StringBuilder()
                var line: String? = reader.readLine()
                while (line != null) {
                    resultBuilder.append(line)
                    line = reader.readLine()
                }
                reader.close()
                inputStream.close()
                onSuccess(JSONObject(resultBuilder.toString()))
            } else {
                onError("Bad response code: $responseCode")
            }

        } catch (e: Exception) {
            // Also catches a JSONException from a malformed body and anything onSuccess throws, so
            // onError can run after onSuccess has started.
            onError(e.message ?: e.toString())
        } finally {
            // Closes the connection's socket, and with it a response stream a read error left open.
            url?.disconnect()
        }
    }


    suspend fun loadAppIcon(c: PackageManager, s: String): String {
        // Runs before the try, so a null appContext throws out of the method instead of producing
        // the default icon.
        val iconDir = File(CoreHelper.appContext!!.cacheDir, "icons")
        iconDir.mkdirs()

        return try {
            val packageInfo = c.getPackageInfo(s, 0)
            val versionTag = packageInfo.lastUpdateTime

            // The name includes lastUpdateTime, so after an app update this lookup misses the old
            // cached file.
            val iconFile = File(iconDir, "${s}_$versionTag.webp")

            // A cached file is reused only if it exists and is at most 86,400,000 ms old; a file
            // written 25 hours ago (90,000,000 ms) is regenerated.
            if (iconFile.exists() &&
                (System.currentTimeMillis() - iconFile.lastModified())
                <= TimeUnit.DAYS.toMillis(1)
            ) {
                return iconFile.absolutePath
            }

            // Deletes every file in the icon directory that the filter built from the package name
            // accepts, before the new icon is written.
            iconDir.listFiles(PrefixFileFilter(s))?.forEach {
                it.delete()
            }

            val drawable = c.getApplicationIcon(s)
            saveAsWebp(drawable, iconFile)

            iconFile.absolutePath

        } catch (e: Exception) {
            // Any failure, such as NameNotFoundException for an unknown package, ends up here; the
            // shared default file is written once and reused after that.
            val defaultFile = File(iconDir, "default_icon.webp")

            if (!defaultFile.exists()) {
                val defaultDrawable = c.defaultActivityIcon
                saveAsWebp(defaultDrawable, defaultFile)
            }

            defaultFile.absolutePath
        }
    }


    suspend fun subscribeVpn(remoteInterface: RemoteInterface, key: String, chunks: ArrayList<*>, onChunk: (Any?) -> Unit) {
        val callback = CompletableDeferred<Any?>()
        remoteInterface.subscribe(key, ChunkCollectorCallback(chunks, onChunk, callback))
        // Throws TimeoutCancellationException if the deferred passed to the callback is not
        // completed within 12 seconds.
        withTimeout(12000L) { callback.await() }
    }


    suspend fun startVpnService(context: Context, intent: Intent, scope: ProducerScope<*>) {
        val coreConnection = VpnServiceConnection(scope)
        // bindService runs on the main dispatcher; a false result means no binding was made.
        val bound = withContext(Dispatchers.Main) {
            context.bindService(intent, coreConnection, Context.BIND_AUTO_CREATE)
        }
        if (!bound) {
            throw IllegalStateException("bindService() failed, will retry")
        }
        // Suspends until the producer scope is closed or cancelled, then runs ServiceStarter as
        // its cleanup block.
        scope.awaitClose(ServiceStarter(context, coreConnection, scope))
    }

}
