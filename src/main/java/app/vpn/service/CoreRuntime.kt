/*
 * Keeps the main process's record of the VPN core and drives its start and stop in the service
 * process through ServiceClient. The record is running, runTime and the state flow. startCore and
 * stopCore change it under engineLock, while refresh, finishStop and onServiceLost change it from
 * service replies and losses. The Locked steps wait out a start or stop on engineLock, and the
 * Guarded steps run under NonCancellable so a start or stop is not cut short halfway. Options and
 * VPN consent come from plugins of the current activity's Flutter engine.
 */
package app.vpn.service

import android.app.Activity
import app.barcode.FunctionAdapter
import app.channel.ChannelHandle
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant
import vpn.VpnHelper
import app.vpn.PermissionRequester
import app.vpn.VpnServicePlugin
import com.welvato.client.service.models.VpnOptions
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import vpn.ServiceErrorCode
import vpn.VpnException

/**
 * The main process's view of the VPN: its run state, which the tile and Dart follow, and the
 * start and stop that go to the service process.
 */
object CoreRuntime {
    /** The activity whose engine holds the Dart side; null while no UI runs. */
    @JvmField var activity: Activity? = null
    /**
     * Volatile because finishStop, refresh and onServiceLost read or change it without holding
     * engineLock.
     */
    @JvmField @Volatile var running = false
    @JvmField @Volatile var runTime = 0L
    /**
     * Starts at STOP. collectGuarded and refresh both take PENDING to mean a start or stop is
     * under way.
     */
    @JvmField val state = MutableStateFlow(ServiceState.STOP)

    /** The run state as ServiceEngineStartTask reads it: [state] itself. */
    @JvmField val serviceState = state

    /** The headless engine that runs the Dart side for starts without UI; disposed when the core stops. */
    @JvmField @Volatile var disposable: ChannelHandle? = null

    /** Guards the start, the stop and the creation of the service engine. */
    @JvmField val engineLock = Mutex()

    /**
     * Null when no activity is set, the activity is not a FlutterActivity, its engine is gone or
     * the plugin is not registered; type.cast(null) keeps that null.
     */
    private fun <T : FlutterPlugin> plugin(type: Class<T>): T? = type.cast((activity as? FlutterActivity)?.flutterEngine?.plugins?.get(type))

    /** VPN consent, asked for through the permission plugin when the options enable the VPN. */
    private suspend fun consent(options: VpnOptions): Result<Unit> = when {
        // Options with enable false need no consent. Otherwise the permission plugin's checkState
        // decides, and without an activity carrying that plugin the answer is
        // PERMISSION_REQUEST_FAILED.
        !options.enable -> Result.success(Unit)
        else -> plugin(PermissionRequester::class.java)?.checkState(true)
            ?: Result.failure(VpnException(ServiceErrorCode.PERMISSION_REQUEST_FAILED, null))
    }

    /**
     * Starts the core in the service process with the Dart side's options; the run state is
     * PENDING meanwhile, then START, or STOP on failure.
     */
    suspend fun startCore(): Result<Long> = engineLock.withLock {
        // When the core already runs, the stored start time comes back and the state is left
        // alone, so a second start never reaches the service. engineLock is a kotlinx Mutex and
        // not reentrant, so code already holding it must not call this.
        if (running) return Result.success(runTime)
        state.value = ServiceState.PENDING
        val options = plugin(VpnServicePlugin::class.java)?.getVpnOptions()
        val result = if (options == null) {
            Result.failure(VpnException(ServiceErrorCode.SERVICE_START_FAILED, null))
        } else {
            // A consent failure is passed on as is. With consent, startService gets the current
            // runTime, which is 0 after finishStop.
            consent(options).fold({ ServiceClient.startService(options, runTime) }, { Result.failure(it) })
        }
        // Success stores the start time the service returned: 5000 gives runTime 5000 and START.
        // Any failure, missing options included, ends at STOP with running false.
        result.onSuccess {
            runTime = it
            running = true
            state.value = ServiceState.START
        }.onFailure {
            running = false
            state.value = ServiceState.STOP
        }
    }

    suspend fun stopCore(): Result<Long> = engineLock.withLock {
        // stopCore sets PENDING and leaves running and runTime as they were; stopGuarded's
        // finishStop is what brings the state to STOP.
        state.value = ServiceState.PENDING
        ServiceClient.stopService()
    }

    /** Marks the VPN stopped, after a stop whatever its outcome. */
    fun finishStop() {
        running = false
        runTime = 0L
        state.value = ServiceState.STOP
    }

    suspend fun awaitRunning() {
        // Returns at once when the state is already START; while it stays STOP or PENDING it keeps
        // waiting.
        state.first { it == ServiceState.START }
    }

    /**
     * The service process went away while the VPN ran: the run state stops and Dart hears of the
     * crash (FunctionAdapter 7).
     */
    fun onServiceLost(reason: String) {
        // Skipped when not running, so a loss after a stop reports nothing. finishStop comes
        // first, so the state is STOP even when no plugin is reachable below.
        if (!running) return
        finishStop()
        val plugin = plugin(VpnServicePlugin::class.java) ?: return
        FunctionAdapter(1, plugin, VpnServicePlugin::class.java, "onServiceDisconnected", "onServiceDisconnected(Ljava/lang/String;)V", 0, 0, 7)
            .invoke(reason)
    }

    /** Creates the service engine: a headless engine with the app's plugins, kept until disposed. */
    fun createEngine() {
        val engine = FlutterEngine(VpnHelper.application)
        GeneratedPluginRegistrant.registerWith(engine)
        // The handle captures this engine, so dispose destroys exactly the engine made and
        // registered here.
        disposable = object : ChannelHandle {
            override fun dispose() = engine.destroy()
        }
    }

    /** Takes the run state from the service process, unless a start or stop is under way. */
    suspend fun refresh() {
        val startTime = ServiceClient.probeService()
        // Checked after the probe, so a start or stop begun while the probe was in flight keeps
        // its PENDING and its own outcome.
        if (state.value == ServiceState.PENDING) return
        // A probe value above 0 is a start time: 5000 sets runTime 5000 and START. 0 means
        // stopped, and a negative value changes nothing.
        if (startTime > 0L) {
            runTime = startTime
            running = true
            state.value = ServiceState.START
        } else if (startTime == 0L) {
            finishStop()
        }
    }

    // The steps whose compiled frames the tree keeps, each frame named after its step (RunLockedContinuation
    // for runLocked ...). "Locked" steps run under engineLock; "guarded" ones run as
    // ServiceCallContinuation's runGuarded does, out of reach of their caller's cancellation.

    /** Whether the VPN runs, read once no start or stop holds the lock. */
    suspend fun runLocked(): Boolean = engineLock.withLock { running }

    /** Sets the run state from [running] under the lock. */
    suspend fun updateLocked() = engineLock.withLock { state.value = if (running) ServiceState.START else ServiceState.STOP }

    /** The service process's core variant state (queryCoreVariantState), asked for under the lock. */
    @JvmName("queryLocked")
    suspend fun queryLocked(): Result<Int> = engineLock.withLock { ServiceClient.fetchStatus() }

    /** The run's start time, read under the lock. */
    @JvmName("fetchLocked")
    suspend fun fetchLocked(): Result<Long> = engineLock.withLock { Result.success(runTime) }

    /** [refresh] under the lock, so that no start or stop runs meanwhile. */
    suspend fun refreshLocked() = engineLock.withLock { refresh() }

    /** A start that its caller's cancellation cannot cut short, so the run state never stays PENDING. */
    suspend fun runGuarded() {
        withContext(NonCancellable) { startCore() }
    }

    /** [updateLocked], not cancellable. */
    suspend fun updateGuarded() {
        withContext(NonCancellable) { updateLocked() }
    }

    /** A stop that cannot be cut short; the run state is STOP afterwards whatever the outcome. */
    suspend fun stopGuarded() {
        try {
            withContext(NonCancellable) { stopCore() }
        } finally {
            // Besides the state, finishStop clears running and zeroes runTime, which stopCore
            // itself never does.
            finishStop()
        }
    }

    /** The run state once no start or stop is under way (START or STOP). */
    suspend fun collectGuarded(): ServiceState = state.first { it != ServiceState.PENDING }

    /** The Dart side's options, once VPN consent is held where they enable the VPN; null otherwise. */
    suspend fun applyOptions(): VpnOptions? {
        val options = plugin(VpnServicePlugin::class.java)?.getVpnOptions() ?: return null
        // Any consent failure gives null, as missing options do, so callers see both cases alike.
        return if (consent(options).isSuccess) options else null
    }
}
