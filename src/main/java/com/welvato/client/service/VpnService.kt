/*
 * A VpnService that also serves as the app's worker. startCore runs on IO: it reads the shared
 * options, builds and establishes the tunnel, publishes it in openTunnel, starts the core on its
 * descriptor, then starts the foreground and screen monitors, adding an undo step after each
 * stage. stopCore runs those steps and stops the service. A failed start maps its error to a
 * VpnException, stops, and rethrows.
 */
package com.welvato.client.service

import acceptance.ServiceState
import acceptance.TunHandler
import acceptance.Worker
import android.content.Intent
import android.net.ProxyInfo
import android.os.Build
import android.os.IBinder
import android.os.ParcelFileDescriptor
import app.barcode.FunctionAdapter
import app.foreground.ForegroundController
import app.foreground.ListFlow
import app.foreground.ListFlowRunner
import app.foreground.StepListRunner
import app.foreground.SuspendStep
import app.screen.ScreenStateMonitor
import com.welvato.client.core.Core
import com.welvato.client.core.CoreLibraryVerifier
import ipc.CommonBinder
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import app.camera.TaskContinuation
import kotlinx.coroutines.withContext
import support.ServiceEventReporter
import vpn.SelectionEvent
import vpn.ServiceErrorCode
import vpn.ServiceEvent
import vpn.VpnException
import vpn.VpnHelper

/**
 * Runs the core with a tunnel: builds it from the service process's options, hands its descriptor
 * to the core, and undoes each step in reverse on stop.
 */
class VpnService : android.net.VpnService(), Worker, CoroutineScope {

    val binder = CommonBinder(this)

    val scope = CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /** What the start set up, undone last to first. */
    private val steps = ArrayList<SuspendStep>()

    /**
     * The system binds with SERVICE_INTERFACE and needs the platform's binder from super. Any
     * other action, or a null intent, gets the app's CommonBinder.
     */
    override fun onBind(intent: Intent?): IBinder? =
        if (intent?.action == SERVICE_INTERFACE) super.onBind(intent) else binder

    override fun onCreate() {
        super.onCreate()
        if (CoreLibraryVerifier.appContext == null) {
            CoreLibraryVerifier.appContext = applicationContext
        }
        VpnHelper.log("Vpn service create")
        ServiceEventReporter.report(ServiceEvent.SERVICE_CREATED)
        @Suppress("UNCHECKED_CAST")
        launch(block = TaskContinuation(this, null, 26) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        VpnHelper.log("Vpn service destroy")
        ServiceEventReporter.report(ServiceEvent.SERVICE_DESTROYED)
        super.onDestroy()
    }

    override suspend fun startCore() {
        try {
            withContext(Dispatchers.IO) { ListFlowRunner({ startTunnel() }, steps)(this) }
        } catch (e: Throwable) {
            // A LinkageError, such as a native core that fails to load, becomes CORE_UNAVAILABLE.
            // Anything else that is not already a VpnException becomes SERVICE_START_FAILED; that
            // includes a NameNotFoundException from an unknown package in the access lists.
            val ve = if (e is VpnException) e
            else if (e is LinkageError) VpnException(ServiceErrorCode.CORE_UNAVAILABLE, e)
            else VpnException(ServiceErrorCode.SERVICE_START_FAILED, e)
            VpnHelper.log("VpnService start failed: code=${ve.code.number()}\n${e.stackTraceToString()}")
            // Undoes the steps that did complete before the error reaches the caller, even if the
            // start itself was cancelled.
            withContext(NonCancellable) { stopCore() }
            throw ve
        }
    }

    /** Clears what an earlier core service of this process left in the core. */
    suspend fun cleanUpOnStartup() = stopLeftoverTunnel("VpnService")

    override suspend fun stopCore() {
        // NonCancellable lets every undo step run to the end even while the caller is being
        // cancelled; stopSelf comes only after.
        withContext(NonCancellable) { StepListRunner(steps)(this) }
        stopSelf()
    }

    private suspend fun ListFlow.startTunnel() {
        val options = ServiceState.options ?: throw VpnException(ServiceErrorCode.SERVICE_START_FAILED, null)
        val builder = Builder()
            .setSession("Welvato")
            .setMtu(9000)
            .addAddress(InetAddress.getByName(TUN_ADDRESS), 30)
        if (options.routeAddress.isEmpty()) {
            builder.addRoute(InetAddress.getByName("0.0.0.0"), 0)
        } else {
            options.routeAddress.forEach {
                builder.addRoute(InetAddress.getByName(it.substringBefore('/')), it.substringAfter('/', "32").toInt())
            }
        }
        if (options.ipv6) {
            builder.addAddress(InetAddress.getByName(TUN_ADDRESS6), 126).addRoute(InetAddress.getByName("::"), 0)
        }
        if (options.dnsHijacking) {
            builder.addDnsServer(InetAddress.getByName(TUN_DNS))
        }
        val access = options.accessControl
        if (access.enable) {
            // In either mode this app's own package stays inside the tunnel: it is added to the
            // accept list and removed from the reject list.
            if (access.mode == SelectionEvent.ACCEPT_SELECTED) {
                (access.acceptList + packageName).forEach { builder.addAllowedApplication(it) }
            } else {
                (access.rejectList - packageName).forEach { builder.addDisallowedApplication(it) }
            }
        }
        if (options.allowBypass) {
            builder.allowBypass()
        }
        // setHttpProxy exists only from API 29, so older devices get no system proxy. The proxy
        // points at the local port and excludes bypassDomain.
        if (options.systemProxy && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            builder.setHttpProxy(ProxyInfo.buildDirectProxy("127.0.0.1", options.port, options.bypassDomain))
        }
        // Null when the app holds no VPN consent.
        val tun = builder.establish() ?: throw VpnException(ServiceErrorCode.VPN_PERMISSION_DENIED, null)
        openTunnel.set(tun)
        // Added before the core check and the core start, so a failure in either still leaves a
        // step that closes the descriptor.
        add(TunnelStep(tun))
        if (!CoreLibraryVerifier.INSTANCE.isGoCoreOk()) {
            VpnHelper.log("GatedCore: core not ready, rejecting startTun")
            throw VpnException(ServiceErrorCode.CORE_UNAVAILABLE, null)
        }
        // Keeps the core's own sockets out of the tunnel (FunctionAdapter 9).
        val protector = FunctionAdapter(1, this@VpnService, VpnService::class.java, "protect", "protect(I)Z", 0, 0, 9)
        // The core receives the raw fd, which stays owned by tun; a false return counts as a start
        // failure.
        if (!Core.INSTANCE.startTunnel(tun.fd, protector, TunHandler(this@VpnService), options.stack, "$TUN_ADDRESS/30", TUN_DNS)) {
            throw VpnException(ServiceErrorCode.SERVICE_START_FAILED, null)
        }
        // The monitors start after the core and are added last, so a stop undoes them first and
        // the tunnel last.
        val foreground = ForegroundController(this@VpnService)
        foreground.startUpdates()
        add(foreground)
        val screen = ScreenStateMonitor(this@VpnService)
        screen.startUpdates()
        add(screen)
    }

    /** Stops the core's tunnel and closes its descriptor. */
    private class TunnelStep(private val tun: ParcelFileDescriptor) : SuspendStep() {
        override suspend fun doStep() {
            // Clears openTunnel only while it still holds this descriptor, so a descriptor set by
            // a later start is left alone.
            openTunnel.compareAndSet(tun, null)
            // The descriptor is closed even when the core cannot be told to stop.
            if (CoreLibraryVerifier.INSTANCE.isGoCoreOk()) {
                Core.INSTANCE.stopTun()
            }
            tun.close()
        }
    }

    companion object {
        /** The tunnel a VpnService of this process runs, until its stop closes it. */
        @JvmField
        val openTunnel = AtomicReference<ParcelFileDescriptor?>()

        const val TUN_ADDRESS = "172.19.0.1"
        const val TUN_ADDRESS6 = "fdfe:dcba:9876::1"
        const val TUN_DNS = "172.19.0.2"
    }
}
