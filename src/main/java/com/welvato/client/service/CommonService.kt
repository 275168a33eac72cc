/*
 * Runs the core as an Android service: a runner holds the start block plus a shared list of
 * cleanup actions, and the start block receives that same list so it can register what must be
 * undone. startCore runs the block on the IO dispatcher. stopCore runs the registered cleanups and
 * then stops the service. Any start failure is mapped to a VpnException, logged, followed by a
 * non-cancellable stop, and rethrown. Create and destroy are logged and reported, and low memory
 * forces a core GC only when the core library check passes.
 */
package com.welvato.client.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.welvato.client.core.Core
import com.welvato.client.core.CoreLibraryVerifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import app.camera.TaskContinuation
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import ipc.CommonBinder
import acceptance.Worker
import support.ServiceEventReporter
import tasks.ServiceRunner
import vpn.ServiceErrorCode
import vpn.ServiceEvent
import vpn.VpnException
import vpn.VpnHelper

class CommonService : Service(), Worker, CoroutineScope {

    // region members

    // start block, and the cleanup actions that are run on stop
    val runner = ServiceRunner(
        { cleanups -> Core.INSTANCE.start(this@CommonService, cleanups) },
        ArrayList(),
    )

    val binder = CommonBinder(this)

    /**
     * Main dispatcher scope; coroutineContext delegates to it, so the launch in onCreate starts on
     * the main thread.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // endregion

    // region service lifecycle

    override fun onBind(intent: Intent): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        // Only the first service in the process sets the shared context; later ones keep the
        // existing value.
        if (CoreLibraryVerifier.appContext == null) {
            CoreLibraryVerifier.appContext = applicationContext
        }
        VpnHelper.log("Service create")
        ServiceEventReporter.report(ServiceEvent.SERVICE_CREATED)
        // The cast lets the continuation object serve directly as the launch block, running in
        // this service's main scope.
        launch(block = TaskContinuation(this, null, 25) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        VpnHelper.log("Service destroy")
        ServiceEventReporter.report(ServiceEvent.SERVICE_DESTROYED)
        super.onDestroy()
    }

    // endregion

    // region core logic

    /** Clears what an earlier core service of this process left in the core. */
    suspend fun cleanUpOnStartup() = stopLeftoverTunnel("CommonService")

    override suspend fun startCore() {
        try {
            // run core logic on IO thread
            withContext(Dispatchers.IO) { runner.block(runner.cleanups) }
        } catch (e: Throwable) {
            // Example: an UnsatisfiedLinkError (a LinkageError) becomes CORE_UNAVAILABLE, an
            // IllegalStateException becomes SERVICE_START_FAILED, and a VpnException keeps its own
            // code.
            val ve = if (e is VpnException) e
            else if (e is LinkageError) VpnException(ServiceErrorCode.CORE_UNAVAILABLE, e)
            else VpnException(ServiceErrorCode.SERVICE_START_FAILED, e)

            // Logs the mapped code number but the stack trace of the original throwable, not the
            // wrapper.
            val errMsg =
                "CommonService start failed: code=${ve.code.number()}\n${e.stackTraceToString()}"
            VpnHelper.log(errMsg)

            // stop the service without being cancelled
            withContext(NonCancellable) { stopCore() }
            // Rethrown only after cleanup, so callers see the mapped code with the service already
            // stopping.
            throw ve
        }
    }

    override suspend fun stopCore() {
        // NonCancellable lets the cleanups run even when the caller was cancelled; they run in
        // insertion order, and one that throws skips the rest and stopSelf.
        withContext(NonCancellable) { runner.cleanups.forEach { it() } }
        stopSelf()
    }

    override fun onLowMemory() {
        // forceGC is refused unless the core check passes; super.onLowMemory is called either way.
        if (!CoreLibraryVerifier.INSTANCE.isGoCoreOk()) {
            VpnHelper.log("GatedCore: core not ready, rejecting forceGC")
        } else {
            Core.INSTANCE.forceGC()
        }
        super.onLowMemory()
    }

    // endregion

    companion object {
        const val NONE = 0
    }
}
