/*
 * Wraps each call to a background service in one lazily built binding, giving every call the same
 * 5-second limit and returning a Result. Each method runs one remote call on that binding and
 * turns the reply into a typed value or a failure. startService and stopService suspend until a
 * callback stub resumes their continuation, then check the reply. startService maps failures into
 * VpnException codes. serviceConnection is shared mutable state that none of these methods read.
 */
package app.vpn.service

import app.camera.ServiceConfig
import com.welvato.client.service.models.NotificationParams
import com.welvato.client.service.models.VpnOptions
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import app.camera.AsyncLoader
import vpn.ServiceErrorCode
import vpn.ServiceBinding
import acceptance.RemoteInterface
import vpn.VpnException

object ServiceClient {
    var serviceConnection: ServiceConnection? = null

    /**
     * The client is built on the first getClient call and reused after that; lazy's default
     * synchronized mode builds it once even if several threads call at the same time.
     */
    private val clientLazy = lazy { ServiceClientProvider.provider().getClient() }

    fun getClient(): ServiceBinding<RemoteInterface> = clientLazy.value

    suspend fun probeService(): Long {
        val result = getClient().callWithTimeout(CALL_TIMEOUT_MS) { getStartTime() }
        // Any failure, a timeout included, comes back as -1L instead of an exception.
        return result.getOrElse { -1L }
    }

    @JvmName("invokeAction")
    suspend fun invokeAction(
        action: String,
        onResponse: (String) -> Unit
    ): Result<Any?> {
        // A fresh list for each call, so concurrent calls never share reply storage.
        val results = ArrayList<String>()
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) { fetchService(action, results, onResponse) }
    }

    /**
     * Sends the action [payload] to the core and returns once it is sent; the response, whenever it
     * comes, goes to [onResponse].
     */
    suspend fun sendAction(payload: String, onResponse: (String) -> Unit): Result<Unit> {
        val results = ArrayList<ByteArray>()
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) {
            // The deferred is created here and never awaited in this method, so the Result only
            // shows whether subscribe returned within the limit.
            subscribe(payload, ChunkCollectorCallback(results, onResponse, CompletableDeferred<Any?>()))
        }
    }

    @JvmName("lockVariant")
    suspend fun lockVariant(variant: Int): Result<Int> {
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) { lockCoreVariant(variant) }
    }

    @JvmName("fetchStatus")
    suspend fun fetchStatus(): Result<Int> {
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) { currentCoreVariant() }
    }

    @JvmName("setDebugLoggingEnabled")
    suspend fun setDebugLoggingEnabled(enabled: Boolean): Result<Boolean> {
        // The call succeeds with true once setDebugLogging returns without throwing.
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) { setDebugLogging(enabled); true }
    }

    @JvmName("setEventHandler")
    suspend fun setEventHandler(handler: ServiceConfig): Result<Boolean> {
        val extras = HashMap<String, Any>()
        // handler is non-null, so a stub is always made, each with its own new extras map.
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) { setEventListener(handler?.let { EventInterfaceStub(extras, it) }); true }
    }

    @JvmName("startService")
    suspend fun startService(options: VpnOptions, startTime: Long): Result<Long> {
        val result = getClient().callWithTimeout(CALL_TIMEOUT_MS) {
            // The block finishes only when StartResultInterfaceStub resumes cont.
            suspendCancellableCoroutine<StartCallbackResult> { cont ->
                startVpn(options, startTime, StartResultInterfaceStub(cont))
            }
        }
        // Failures that are already VpnException pass through unchanged. A timeout becomes
        // SERVICE_START_TIMEOUT, and anything else becomes SERVICE_UNAVAILABLE, with the cause
        // kept.
        return result.fold(
            onSuccess = { response: StartCallbackResult ->
                val errorCode = response.errorCode
                if (errorCode != null) {
                    // An errorCode that matches no entry's code falls back to
                    // SERVICE_START_FAILED.
                    val code = ServiceErrorCode.entries.firstOrNull { it.code == errorCode }
                        ?: ServiceErrorCode.SERVICE_START_FAILED
                    Result.failure(VpnException(code, null))
                } else if (response.runtime > 0L) {
                    Result.success(response.runtime)
                } else {
                    // A reply with no error code and a runtime of 0 or less still counts as a
                    // failed start.
                    Result.failure(VpnException(ServiceErrorCode.SERVICE_START_FAILED, null))
                }
            },
            onFailure = { e ->
                val error = when (e) {
                    is VpnException -> e
                    is TimeoutCancellationException -> VpnException(
                        ServiceErrorCode.SERVICE_START_TIMEOUT,
                        e
                    )
                    else -> VpnException(ServiceErrorCode.SERVICE_UNAVAILABLE, e)
                }
                Result.failure(error)
            }
        )
    }

    @JvmName("stopService")
    suspend fun stopService(): Result<Long> {
        val result = getClient().callWithTimeout(CALL_TIMEOUT_MS) {
            suspendCancellableCoroutine<Long> { cont ->
                val callback = ResultInterfaceStub(cont)
                try {
                    requestCoreResult(callback)
                } catch (e: Exception) {
                    // A throw from requestCoreResult fails the call. The isActive check skips
                    // resuming if the callback already resumed cont or the call was cancelled.
                    if (cont.isActive) cont.resumeWithException(e)
                }
            }
        }
        // A negative value such as -1L becomes a failure; 0 and anything above it pass through
        // unchanged.
        return result.mapCatching { value ->
            if (value < 0L) {
                throw IllegalStateException("Background service rejected stop")
            }
            value
        }
    }

    @JvmName("updateNotification")
    suspend fun updateNotification(params: NotificationParams): Result<Boolean> {
        // Returns true once setNotificationParams completes without throwing.
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) { setNotificationParams(params); true }
    }

    /** The remote's chunked call: AsyncLoader.subscribeVpn, waiting 12 s for the whole reply. */
    private suspend fun RemoteInterface.fetchService(path: String, results: ArrayList<String>, onReply: (String) -> Unit) =
        AsyncLoader().subscribeVpn(this, path, results) { onReply(it as String) }

    /**
     * 5 seconds for every call here; startService passes its startTime on to the service as well.
     */
    private const val CALL_TIMEOUT_MS = 5000L
}
