/*
 * Runs a bound service whose binder carries string payloads to subscribers. sendAndAwait
 * subscribes a payload with a receiver that feeds an unbounded channel. When no frame is expected
 * it pauses briefly and returns null; otherwise it returns the first frame within a timeout.
 * onCreate starts the self-check, boundary and long-run suites, each only when its log tag is
 * enabled at DEBUG. All of them run in a supervisor scope that onDestroy cancels.
 */
package com.welvato.client.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.welvato.client.core.CoreLibraryVerifier
import app.camera.ComponentFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.CoroutineContext
import acceptance.DataReceiver
import acceptance.RemoteServiceBinder
import acceptance.acceptanceBoundary
import acceptance.longrunSuite
import acceptance.runSelfCheck
import requests.Requests
import vpn.VpnHelper
import java.util.UUID

class RemoteService : Service(), CoroutineScope {

    /**
     * SupervisorJob keeps one failing suite from cancelling the other launched ones.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Random id made on first access, then fixed for this service instance.
     */
    val holder = lazy { UUID.randomUUID().toString() }

    /**
     * Whether the Rust core can be loaded, asked once (ComponentFactory 7); the core is asked only
     * when its check passes.
     */
    @JvmField
    val rustCoreAvailable: Lazy<Any?> = lazy(ComponentFactory(7))

    val isAvailable: Boolean
        get() = rustCoreAvailable.value as Boolean

    val binder: RemoteServiceBinder = RemoteServiceBinder(this)


    suspend fun sendAndAwait(
        payload: String?,
        expectFrame: Boolean,
        timeoutMillis: Long,
    ): String? {
        val responseChannel =
            Channel<String>(Channel.UNLIMITED)
        val callback = DataReceiver(responseChannel, 0)
        binder.subscribe(payload, callback)
        if (!expectFrame) {
            // Fire-and-forget path: waits 300 ms and returns null without reading the channel.
            delay(300)
            return null
        }
        // Only the first frame is returned; with timeoutMillis 2000 and no reply the result is
        // null after 2 s.
        return withTimeoutOrNull(timeoutMillis) { responseChannel.receive() }
    }

    /** A bound core service went away: the next start binds it again. */
    fun handleServiceDisconnected(reason: String) {
        VpnHelper.log("Core service disconnected: $reason")
        // Clearing the remembered intent is what makes the next start bind again.
        acceptance.ServiceState.previousIntent = null
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onDestroy() {
        VpnHelper.log("Remote service destroy")
        // Cancelling here also cancels any suite still running from onCreate.
        scope.cancel()
        super.onDestroy()
    }

    override fun onCreate() {
        super.onCreate()
        if (CoreLibraryVerifier.appContext == null) {
            CoreLibraryVerifier.appContext = applicationContext
        }
        // Log.isLoggable reads the tag's level, so these suites run only when that tag is set to
        // DEBUG or lower.
        if (Log.isLoggable("WelvaToTracer", Log.DEBUG)) {
            launch { runSelfCheck(this@RemoteService) }
        }
        if (Log.isLoggable("WelvaToAcceptanceBoundary", Log.DEBUG)) {
            launch { acceptanceBoundary(this@RemoteService) }
        }
        if (Log.isLoggable("WelvaToAcceptanceLongrun", Log.DEBUG)) {
            launch { longrunSuite(this@RemoteService) }
        }
    }

    companion object {
        const val NONE = 0

        @JvmStatic
        fun selfCheck(service: RemoteService?, markerPath: String?) {
            val key = UUID.randomUUID().toString()
            // The id is a UUID, so it can be put into the JSON without escaping.
            val payload = """{"id":"$key","method":"getIsInit","data":null}"""
            Log.d("WelvaToTracer", "self-check: $markerPath invokeAction id=$key payload=$payload")

            // The same id is logged with the reply, so request and response lines can be matched.
            Requests.submit(payload) { response ->
                Log.d("WelvaToTracer", "self-check: $markerPath response id=$key result=$response")
            }
        }
    }
}
