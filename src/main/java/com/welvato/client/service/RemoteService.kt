package com.welvato.client.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.welvato.client.core.CoreLibraryVerifier
import concurrency.CoroutineScopeOwner
import concurrency.MainDispatchers
import concurrency.createJob
import concurrency.delay
import concurrency.launch
import concurrency.scopeOf
import concurrency.withTimeoutOrNull
import contexts.CoroutineContextHolder
import holders.ComponentHolder
import acceptance.AcceptanceBoundaryCoroutine
import acceptance.DataReceiver
import acceptance.LongrunSuiteCoroutine
import acceptance.RemoteServiceBinder
import acceptance.SelfCheckCoroutine
import app.encoders.ChannelFactory
import app.encoders.CoroutineScopeFactory
import util.ActionSender
import vpn.VpnHelper
import java.util.UUID

class RemoteService : Service(), CoroutineScopeOwner {

    val scope = scopeOf(CoroutineScopeFactory.create(createJob(), MainDispatchers))

    val holder = ComponentHolder { UUID.randomUUID().toString() }

    val binder: RemoteServiceBinder = RemoteServiceBinder(this)


    suspend fun sendAndAwait(
        payload: String?,
        hasCallback: Boolean,
        timeoutMillis: Long,
    ): Any? {
        // The channel is unbounded, so trySend from the callback never fails for lack of room;
        // only the first response is received.
        val responseChannel =
            ChannelFactory.create<Any?>(Int.MAX_VALUE)
        val callback: DataReceiver = object : DataReceiver {
            override fun onActionResponse(payload: String) {
                responseChannel.trySend(payload)
            }
        }
        // The callback is registered before any waiting, and responses that arrive early are
        // buffered in the channel.
        binder.register(payload, callback)
        // Without a callback, the call waits a fixed 300 ms and returns null whatever arrives.
        if (!hasCallback) {
            delay(300)
            return null
        }
        // Returns null once timeoutMillis elapses with no response.
        return withTimeoutOrNull(timeoutMillis) { responseChannel.receive() }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override val coroutineContext: CoroutineContextHolder
        get() = scope.context

    override fun onDestroy() {
        VpnHelper.log("Remote service destroy")
        super.onDestroy()
    }

    override fun onCreate() {
        super.onCreate()
        if (CoreLibraryVerifier.appContext == null) {
            CoreLibraryVerifier.appContext = applicationContext
        }
        // Each diagnostic coroutine starts only when its log tag is enabled at DEBUG level, which
        // Android reads from the log.tag.<TAG> system property.
        if (Log.isLoggable("WelvaToTracer", Log.DEBUG)) {
            launch(block = SelfCheckCoroutine(this, null))
        }
        if (Log.isLoggable("WelvaToAcceptanceBoundary", Log.DEBUG)) {
            launch(block = AcceptanceBoundaryCoroutine(this, null))
        }
        if (Log.isLoggable("WelvaToAcceptanceLongrun", Log.DEBUG)) {
            launch(block = LongrunSuiteCoroutine(this, null))
        }
    }

    companion object {
        const val NONE = 0

        @JvmStatic
        fun selfCheck(service: RemoteService?, markerPath: String?) {
            // A fresh id on each call lets the request and response log lines be matched.
            val key = UUID.randomUUID().toString()
            val payload = """{"id":"$key","method":"getIsInit","data":null}"""
            Log.d("WelvaToTracer", "self-check: $markerPath invokeAction id=$key payload=$payload")

            ActionSender.send(payload) { response ->
                Log.d("WelvaToTracer", "self-check: $markerPath response id=$key result=$response")
            }
        }
    }
}
