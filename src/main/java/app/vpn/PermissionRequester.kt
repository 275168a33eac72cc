/*
 * A Flutter plugin that answers permission calls on a method channel. It runs each call in a
 * coroutine on Dispatchers.Default and replies through the call's Result. For VPN consent,
 * checkState starts the consent activity whenever VpnService.prepare returns an intent: it stores
 * a PendingRequest in PENDING and suspends until resolve, cancellation or the timeout ends the
 * wait. Notification requests wait on an ActiveRequest that notifyChanged completes. Package calls
 * read installed packages on Dispatchers.IO. Activity listeners are added on attach and removed on
 * detach.
 */
package app.vpn

import android.Manifest
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import app.camera.Callback
import app.camera.TaskContinuation
import app.encoders.IntentFactory
import com.welvato.client.models.Package
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import state.ActiveRequest
import vpn.PendingRequest
import vpn.ServiceErrorCode
import vpn.VpnAction
import vpn.VpnException
import vpn.VpnHelper

/**
 * The app's permission plugin: VPN consent through TempActivity, the notification permission, and
 * the installed-apps list and scan, on channel com.welvato.client/permission.
 */
class PermissionRequester : FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler,
    CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {

    companion object {
        /** The consent request waiting for TempActivity's answer. */
        @JvmField
        val PENDING = PendingSlot()

        const val NOTIFICATION_REQUEST_CODE = 1002

        /** How long a consent request may wait for its answer. */
        const val REQUEST_TIMEOUT_MS = 120_000L

        /**
         * Lives in the companion object, so ids stay unique across plugin instances; the first
         * request gets 1.
         */
        private val nextRequestId = AtomicLong(1L)

        /** Asks for VPN consent if needed; true once it is held. */
        @JvmStatic
        suspend fun connect(manager: PermissionRequester): Boolean = manager.checkState(true).isSuccess

        /** Asks for the notification permission where Android requires it; true once granted. */
        @JvmStatic
        suspend fun runState(manager: PermissionRequester): Boolean {
            // Below API 33 there is no runtime notification permission to ask for.
            if (Build.VERSION.SDK_INT < 33) return true
            // Without a bound activity no prompt can be shown, so the last known granted value is
            // returned.
            val activity = manager.activity() ?: return manager.granted
            val request = ActiveRequest()
            // Stored before the prompt so notifyChanged, which completes activeRequest, reaches
            // this request when the answer comes.
            manager.activeRequest = request
            try {
                activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_REQUEST_CODE)
                // Unlike checkState there is no timeout; this waits for notifyChanged or for
                // cancellation.
                return request.result.await()
            } finally {
                Callback(manager, 2, request).invoke(null)
            }
        }

        @JvmStatic
        fun installedPackages(manager: PermissionRequester): ArrayList<Package> {
            val packageManager = VpnHelper.application.packageManager
            val packages = ArrayList<Package>()
            // GET_PERMISSIONS fills in requestedPermissions, which the INTERNET check below needs.
            for (info in packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
                val app = info.applicationInfo
                // A package without applicationInfo is still listed: its label is its package name
                // and it counts as not a system app. A null requestedPermissions counts as no
                // INTERNET permission.
                packages.add(
                    Package(
                        info.packageName,
                        app?.loadLabel(packageManager)?.toString() ?: info.packageName,
                        app != null && (app.flags and ApplicationInfo.FLAG_SYSTEM) != 0,
                        info.requestedPermissions?.contains(Manifest.permission.INTERNET) == true,
                        info.lastUpdateTime,
                    ),
                )
            }
            return packages
        }
    }

    /** Request code and id of a consent dialog started from the plugin's activity. */
    @JvmField var requestCode: Int? = null
    @JvmField var requestId: Long? = null

    /** Whether the notification permission is granted; [state] follows it. */
    @JvmField var granted = false
    @JvmField var activeRequest: ActiveRequest? = null
    /**
     * Set to granted by notifyChanged; collectors see each change, since equal values aren't
     * re-emitted.
     */
    val state = MutableStateFlow(false)

    /** What the package scan looks for: VPN and proxy apps. */
    @JvmField val matcher: Lazy<Regex> = lazy { Regex("(?i).*(vpn|proxy).*") }

    /** Left out of the scan: this app and its own processes. */
    @JvmField val excludedPackages: List<String> = listOf(VpnHelper.getAppPackageName())

    private var channel: MethodChannel? = null
    private var binding: ActivityPluginBinding? = null
    /**
     * Built once per plugin so the same instances are added on attach and removed on detach;
     * removal needs the very object that was added.
     */
    private val resultListener = VpnPermissionResultListener(this)
    private val requestListener = VpnPermissionRequestListener(this)

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "com.welvato.client/permission")
        channel?.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel?.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        this.binding = binding
        binding.addActivityResultListener(resultListener)
        binding.addRequestPermissionsResultListener(requestListener)
    }

    /**
     * A configuration change goes through the full detach and attach, so the listeners move to the
     * new binding.
     */
    override fun onDetachedFromActivityForConfigChanges() = onDetachedFromActivity()

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) = onAttachedToActivity(binding)

    override fun onDetachedFromActivity() {
        binding?.removeActivityResultListener(resultListener)
        binding?.removeRequestPermissionsResultListener(requestListener)
        // With binding cleared, activity() returns null and runState falls back to granted until
        // an activity attaches again.
        binding = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // checkState only reports whether consent is held, while connect asks for it. Each call
        // replies through result once its coroutine finishes, and unknown methods get
        // notImplemented.
        when (call.method) {
            "connect" -> launch { result.success(connect(this@PermissionRequester)) }
            "checkState" -> launch { result.success(checkState(false).isSuccess) }
            "runState" -> launch { result.success(runState(this@PermissionRequester)) }
            "installedPackages" -> launch { result.success(scan(1)) }
            "scanPackages" -> launch { result.success(scan(0)) }
            // The path of a package's icon as a cached WebP file (TaskContinuation 23).
            "packageIconPath" -> launch(block = TaskContinuation(call, result, null, 23) as suspend CoroutineScope.() -> Unit)
            else -> result.notImplemented()
        }
    }

    /** The package list (case 1) or scan (case 0) as JSON, read off the main thread. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun scan(case: Int): Any? =
        withContext(Dispatchers.IO, PackageScanContinuation(this, null, case) as suspend CoroutineScope.() -> Any?)

    fun activity(): Activity? = binding?.activity

    /**
     * VPN consent: held already, or asked for through TempActivity and awaited. With [request]
     * false a missing consent fails at once with VPN_PERMISSION_DENIED.
     */
    @JvmName("checkState")
    suspend fun checkState(request: Boolean): Result<Unit> {
        val context = VpnHelper.application
        // prepare gives null when consent is already held, and otherwise the intent of the system
        // consent dialog. An exception from it becomes PERMISSION_REQUEST_FAILED.
        val prepare = try {
            android.net.VpnService.prepare(context)
        } catch (e: Exception) {
            return Result.failure(VpnException(ServiceErrorCode.PERMISSION_REQUEST_FAILED, e))
        }
        if (prepare == null) return Result.success(Unit)
        if (!request) return Result.failure(VpnException(ServiceErrorCode.VPN_PERMISSION_DENIED, null))
        // Each call that must ask takes a fresh id, so resolve can match the dialog's answer to
        // this wait and ignore a stale one.
        val id = nextRequestId.getAndIncrement()
        val idRef = Ref.LongRef().apply { element = id }
        val answer = try {
            // 120000 ms is two minutes. On timeout the wait is cancelled and null comes back,
            // which becomes PERMISSION_REQUEST_FAILED below.
            withTimeoutOrNull(REQUEST_TIMEOUT_MS) {
            // PENDING is set under its lock before the activity starts, so even an answer that
            // comes back at once finds the request.
            suspendCancellableCoroutine<Unit> { cont ->
                synchronized(PENDING) { PENDING.request = PendingRequest(id, DelayedResumeAction(cont, this@PermissionRequester, idRef)) }
                cont.invokeOnCancellation { Callback(idRef, 1, this@PermissionRequester).invoke(it) }
                VpnHelper.log("VPN permission request $id")
                // The id travels as an intent extra so the activity's answer can name the request
                // it belongs to.
                context.startActivity(
                    IntentFactory.intentOf(VpnAction.PREPARE_VPN).putExtra("com.welvato.client.prepare_vpn_request_id", id),
                )
            }
            }
        } catch (e: VpnException) {
            // A VpnException thrown out of the wait becomes a failed Result; a cancellation from
            // outside still propagates.
            return Result.failure(e)
        }
        return if (answer == null) {
            Result.failure(VpnException(ServiceErrorCode.PERMISSION_REQUEST_FAILED, null))
        } else {
            Result.success(answer)
        }
    }

    /** Completes the consent request [id] with [result], a plain value or a failure. */
    fun resolve(id: Long, result: Any?) {
        val request = synchronized(PENDING) {
            val pending = PENDING.request as PendingRequest?
            if (pending?.requestId != id) return
            // Cleared inside the lock, so of two resolves with the same id only the first gets the
            // request.
            PENDING.request = null
            pending
        }
        // Runs outside the lock, so resuming the waiting coroutine doesn't hold PENDING.
        request.callback.invoke(result)
    }

    /** The request [id] is over: forget its dialog. */
    fun finishRequest(id: Long) {
        // Only the current dialog's id clears the fields, so finishing an older request leaves a
        // newer dialog's code and id in place.
        if (requestId == id) {
            requestId = null
            requestCode = null
        }
    }

    fun cancelRequest(id: Long) {
        VpnHelper.log("VPN permission request $id cancelled")
        finishRequest(id)
    }

    /** The notification permission changed: tells the waiting request and the state's listeners. */
    fun notifyChanged() {
        // state is updated before the request completes, so a resumed runState caller already sees
        // the new value there.
        state.value = granted
        activeRequest?.result?.complete(granted)
    }
}

