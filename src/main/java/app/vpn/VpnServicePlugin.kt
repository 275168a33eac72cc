/*
 * Serves the service method channel from Flutter, dispatching each call by method name in
 * onMethodCall and answering it through the MethodChannel.Result it came with. Most handlers run
 * as coroutines on the plugin's own scope, so their replies come later. "init" connects
 * ServiceClient, locks a core variant (go unless "rust" is asked for), runs a getIsInit probe and
 * installs or clears the handler that forwards core events through sendEvent. "syncState" turns
 * Flutter's AppState JSON into VpnOptions and caches them; getVpnOptions returns that cache, or
 * asks Flutter for the state over the same channel when nothing is cached. "start", "stop" and
 * "getRunTime" go to CoreRuntime. onAttachedToEngine must run before anything else, because the
 * channel is only created there.
 */
package app.vpn

import app.camera.CameraCaptureSuspend
import app.camera.SuspendAction
import app.camera.TaskContinuation
import app.vpn.service.CoreRuntime
import app.vpn.service.ServiceClient
import com.google.gson.Gson
import com.welvato.client.core.CoreVariant
import com.welvato.client.models.AppState
import com.welvato.client.service.models.AccessControl
import com.welvato.client.service.models.VpnOptions
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import vpn.SelectionEvent
import vpn.ServiceErrorCode
import vpn.VpnException
import vpn.VpnHelper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * With a SupervisorJob, a handler coroutine that fails does not cancel the scope or the other
 * handlers; Dispatchers.Default runs them off the main thread.
 */
class VpnServicePlugin : FlutterPlugin, MethodChannel.MethodCallHandler, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {

    companion object {
        /**
         * Returned unchanged to "pluginVersion".
         */
        private const val SERVICE_PLUGIN_VERSION = "service-plugin-20260220-02"
        /**
         * Only these two exact strings count as a core variant; parseCoreVariant maps anything
         * else, including other casing, to null.
         */
        private const val CORE_VARIANT_GO = "go"
        private const val CORE_VARIANT_RUST = "rust"

        /** The plugin's parse of a core variant, as SuspendAction 19 calls it. */
        fun parse(plugin: VpnServicePlugin?, value: String?): Int? = plugin!!.parseCoreVariant(value)
    }

    /**
     * Assigned in onAttachedToEngine; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flutterMethodChannel: MethodChannel

    /**
     * Its ten permits cap how many sendEvent invocations can be inside invokeMethod at once.
     */
    val semaphore = Semaphore(10)

    /**
     * Written only by "syncState" and read by getVpnOptions; null until the first syncState
     * arrives.
     */
    private var cachedVpnOptions: VpnOptions? = null

    /**
     * For example "rust" gives CoreVariant.RUST.nativeValue, while "Rust", "" or null give null,
     * which init replaces with GO.
     */
    private fun parseCoreVariant(value: String?): Int? {
        return when (value) {
            CORE_VARIANT_GO -> CoreVariant.GO.nativeValue
            CORE_VARIANT_RUST -> CoreVariant.RUST.nativeValue
            else -> null
        }
    }

    /**
     * Suspends until Flutter answers and returns null for every kind of failure, so callers cannot
     * tell an error from an empty state.
     */
    suspend fun getVpnOptions(): VpnOptions? {
        val cachedOptions = cachedVpnOptions
        if (cachedOptions != null) {
            VpnHelper.log(
                "handleGetVpnOptions: use cached, enable=${cachedOptions.enable}, port=${cachedOptions.port}, " +
                    "systemProxy=${cachedOptions.systemProxy}, stack=${cachedOptions.stack}",
            )
            return cachedOptions
        }

        // The channel is read once here, before the switch to the main thread.
        val channel = flutterMethodChannel
        val raw =
            withContext(Dispatchers.Main) {
                // The coroutine stays suspended until one of the three callbacks resumes it, and
                // each callback resumes it exactly once; there is no timeout here.
                suspendCoroutine<String?> { continuation ->
                    channel.invokeMethod(
                        "syncState",
                        null,
                        object : MethodChannel.Result {
                            override fun success(result: Any?) {
                                // A reply that is not a String becomes null and is then handled
                                // like an empty response.
                                continuation.resume(result as? String)
                            }

                            override fun error(
                                errorCode: String,
                                errorMessage: String?,
                                errorDetails: Any?,
                            ) {
                                // Flutter errors and unimplemented handlers resolve to null
                                // instead of throwing.
                                continuation.resume(null)
                            }

                            override fun notImplemented() {
                                continuation.resume(null)
                            }
                        },
                    )
                }
            }
        // Null, "" and whitespace-only replies all end here.
        if (raw.isNullOrBlank()) {
            VpnHelper.log("handleGetVpnOptions: empty response from flutter")
            return null
        }

        // runCatching turns a Gson parse exception into null, which the next check logs along with
        // the raw payload.
        val options = runCatching { Gson().fromJson(raw, VpnOptions::class.java) }.getOrNull()
        if (options == null) {
            VpnHelper.log("handleGetVpnOptions: invalid payload=$raw")
            return null
        }

        VpnHelper.log(
            "handleGetVpnOptions: enable=${options.enable}, port=${options.port}, " +
                "systemProxy=${options.systemProxy}, stack=${options.stack}",
        )
        // The parsed options are not stored in cachedVpnOptions, so every call made without a
        // cache asks Flutter again.
        return options
    }

    /**
     * Registered by "init" as ServiceClient.serviceConnection; it only logs the message.
     */
    private fun onServiceDisconnected(message: String) {
        VpnHelper.log("onServiceDisconnected: $message")
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        val messenger = flutterPluginBinding.binaryMessenger
        // The channel name must match the one the Flutter side uses.
        flutterMethodChannel = MethodChannel(messenger, "com.welvato.client/service")
        flutterMethodChannel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        flutterMethodChannel.setMethodCallHandler(null)
        // The disconnect handler that init registered goes with the engine. The scope stays: a start
        // or stop still under way must finish, or the run state would stay PENDING.
        if (ServiceClient.serviceConnection == this::onServiceDisconnected) ServiceClient.serviceConnection = null
    }

    /**
     * Synchronous branches reply at once; launched branches reply later from the scope, and every
     * branch answers its result only once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result,
    ) {
        when (call.method) {
            "pluginVersion" -> {
                result.success(SERVICE_PLUGIN_VERSION)
            }

            "init" -> {
                // Runs on the calling thread before the coroutine starts, and again on every
                // "init".
                ServiceClient.getClient().connect()
                launch {
                    val args = call.arguments
                    val needSetupEvent: Boolean
                    val coreVariant: String?
                    when (args) {
                        is Map<*, *> -> {
                            needSetupEvent = args["needSetEventListener"] as? Boolean ?: false
                            coreVariant = args["coreVariant"] as? String
                        }

                        is Boolean -> {
                            needSetupEvent = args
                            coreVariant = null
                        }

                        else -> {
                            needSetupEvent = false
                            coreVariant = null
                        }
                    }
                    val lockVariantCode = parseCoreVariant(coreVariant) ?: CoreVariant.GO.nativeValue
                    ServiceClient.lockVariant(lockVariantCode)
                        .onSuccess { code ->
                            val status = when (code) {
                                0 -> "Locked(go)"
                                1 -> "Locked(rust)"
                                2 -> "LibraryNotFound"
                                3 -> "SymbolMissing"
                                4 -> "AlreadyLockedTo"
                                else -> "unknown($code)"
                            }
                            VpnHelper.log("handleInit: lockCoreVariant(${coreVariant ?: CORE_VARIANT_GO}) -> $status")
                        }.onFailure { e ->
                            VpnHelper.log("handleInit: lockCoreVariant call failed: ${e.message}")
                        }
                    // Probe failures are only logged; thrown errors are swallowed
                    runCatching {
                        val probePayload = mapOf(
                            "id" to "init-probe-getIsInit",
                            "method" to "getIsInit",
                            "data" to null,
                        )
                        val probePayloadJson = Gson().toJson(probePayload)
                        // The probe's response is ignored through the empty callback.
                        ServiceClient.invokeAction(probePayloadJson) { }
                            .onFailure { e ->
                                VpnHelper.log("invokeAction probe(getIsInit) failed: ${e.message}")
                            }
                    }
                    // The when yields setEventHandler's Result; a failure is sent back as a
                    // success carrying the error message (possibly null), never as a channel
                    // error, and success sends "".
                    when (needSetupEvent) {
                        true -> ServiceClient.setEventHandler { event -> sendEvent(event) }
                        false -> ServiceClient.setEventHandler(null)
                    }.onSuccess {
                        result.success("")
                    }.onFailure { e ->
                        result.success(e.message)
                    }
                }
                // Set synchronously, usually before the launched block runs; onDetachedFromEngine
                // clears it only while it still equals this bound reference.
                ServiceClient.serviceConnection = this@VpnServicePlugin::onServiceDisconnected
            }

            "shutdown" -> {
                // Replies true without checking whether the disconnect succeeded.
                ServiceClient.getClient().disconnect()
                result.success(true)
            }

            "invokeAction" -> {
                launch {
                    // Every outcome is answered: the response, or a failure or timeout as JSON with
                    // code -1.
                    CameraCaptureSuspend().invokeAction(call, result)
                }
            }

            "syncState" -> {
                // The arguments must be the AppState JSON string; null throws NullPointerException
                // and any other type throws ClassCastException here.
                val stateJson = call.arguments!! as String
                val state = Gson().fromJson(stateJson, AppState::class.java)
                val vpnProps = VpnOptions(
                    enable = state.vpnEnable,
                    port = state.vpnPort,
                    ipv6 = state.vpnIpv6,
                    dnsHijacking = state.vpnDnsHijacking,
                    accessControl = AccessControl(
                        state.vpnAccessControl != 2,
                        if (state.vpnAccessControl == 0) SelectionEvent.ACCEPT_SELECTED else SelectionEvent.REJECT_SELECTED,
                        emptyList(),
                        emptyList(),
                    ),
                    allowBypass = state.vpnAllowBypass,
                    systemProxy = state.vpnSystemProxy,
                    bypassDomain = state.vpnBypassDomain,
                    stack = state.vpnStack,
                    routeAddress = emptyList(),
                )
                // Each syncState replaces the previous cache entirely.
                cachedVpnOptions = vpnProps
                VpnHelper.log(
                    "syncState cached vpn options: enable=${state.vpnEnable}, port=${state.vpnPort}, " +
                        "systemProxy=${state.vpnSystemProxy}, stack=${state.vpnStack}",
                )
                VpnHelper.initCrashlytics(state.crashlytics)
                // The result is handed to the launched task, so no reply is sent in this branch.
                launch(block = TaskContinuation(state, result, null, 24) as suspend CoroutineScope.() -> Unit)
            }

            "start" -> launch {
                                val startResult =
                                    try {
                                        CoreRuntime.startCore()
                                    } catch (e: Throwable) {
                                        Result.failure(e)
                                    }
                                startResult.onSuccess {
                                    result.success(null)
                                }.onFailure { e ->
                                    val error =
                                        when (e) {
                                            is VpnException -> e

                                            is TimeoutCancellationException -> {
                                                VpnException(ServiceErrorCode.SERVICE_START_TIMEOUT, e)
                                            }

                                            else -> {
                                                VpnException(ServiceErrorCode.SERVICE_START_FAILED, e)
                                            }
                                        }
                                    val errorCode = error.code
                                    // The log holds the stack trace of the original exception, not
                                    // of the wrapping VpnException.
                                    VpnHelper.log(
                                        "Android service start failed: code=${errorCode.code}\n${e.stackTraceToString()}",
                                    )
                                    // Flutter receives the ServiceErrorCode's code and message as
                                    // the channel error, with no details.
                                    result.error(errorCode.code, errorCode.message, null)
                                }
                            }

            "stop" -> launch {
                                val stopResult =
                                    try {
                                        CoreRuntime.stopCore()
                                    } catch (t: Throwable) {
                                        Result.failure(t)
                                    }
                                stopResult.onSuccess {
                                    // Success replies true, failure replies a SERVICE_STOP_FAILED
                                    // error whose message falls back to a fixed text when the
                                    // throwable has none.
                                    result.success(true)
                                }.onFailure { t ->
                                    result.error(
                                        "SERVICE_STOP_FAILED",
                                        t.message ?: "Android service stop failed",
                                        null,
                                    )
                                }
                                // Runs after the reply on both paths, including when stopCore
                                // threw, because that throw is caught above.
                                CoreRuntime.finishStop()
                            }

            "getRunTime" -> {
                launch {
                    // The reply waits for awaitRunning to return, and runTime is read only after
                    // that.
                    CoreRuntime.awaitRunning()
                    val time = CoreRuntime.runTime
                    result.success(time)
                }
            }

            "lockCoreVariant" -> {
                // An argument that is no variant replies 2; a failure replies null instead of a
                // channel error.
                launch(block = SuspendAction(call, this, result, null, 19) as suspend CoroutineScope.() -> Unit)
            }

            "queryCoreVariantState" -> launch {
                // A failure is logged and answered as a success with null, so Flutter gets the
                // same value as for a null status.
                ServiceClient.fetchStatus()
                    .onSuccess { status ->
                        result.success(status)
                    }.onFailure { e ->
                        VpnHelper.log("handleQueryCoreVariantState call failed: ${e.message}")
                        result.success(null)
                    }
            }

            else -> result.notImplemented()
        }
    }
}
