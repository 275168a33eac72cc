package app.vpn.service

import app.camera.ServiceConfig
import app.camera2.ServiceConnection
import com.welvato.client.models.AppState
import com.welvato.client.service.models.NotificationParams
import com.welvato.client.service.models.VpnOptions
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import vpn.ServiceErrorCode
import vpn.ServiceBinding
import acceptance.RemoteInterface
import vpn.VpnException

object ServiceClient {
    var serviceConnection: ServiceConnection? = null

    /**
     * Created on the first getClient() call under lazy's default synchronized mode, then reused.
     */
    private val clientLazy = lazy { ServiceClientProvider.provider().getClient() }

    fun getClient(): ServiceBinding<RemoteInterface> = clientLazy.value

    suspend fun probeService(): Long {
        val result = getClient().callWithTimeout(CALL_TIMEOUT_MS) { getStartTime() }
        // Any failure, including a timeout, becomes -1 instead of an exception.
        return result.getOrElse { -1L }
    }

    suspend fun fetchByName(
        path: String,
        shouldRun: (String) -> Unit
    ): Result<Any?> {
        val results = ArrayList<ByteArray>()
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) {
            // The reply comes back in chunks; the collector completes the deferred on the last.
            val done = CompletableDeferred<Any?>()
            subscribe(path, ChunkCollectorCallback(results, shouldRun, done))
            withTimeout(12000L) { done.await() }
        }
    }

    suspend fun invokeWithId(sessionId: Int): Result<Int> {
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) { lockCoreVariant(sessionId) }
    }

    suspend fun fetchStatus(): Result<Int> {
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) { currentCoreVariant() }
    }

    suspend fun setServiceEnabled(enabled: Boolean): Result<Boolean> {
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) { setDebugLogging(enabled); true }
    }

    suspend fun sendSettings(config: ServiceConfig): Result<Boolean> {
        val extras = HashMap<String, Any>()
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) { setEventListener(config?.let { EventInterfaceStub(extras, it) }); true }
    }

    suspend fun startService(options: VpnOptions, timeoutMs: Long): Result<Long> {
        val result = getClient().callWithTimeout(CALL_TIMEOUT_MS) {
            suspendCancellableCoroutine<StartCallbackResult> { cont ->
                startVpn(options, timeoutMs, StartResultInterfaceStub(cont))
            }
        }
        // Every failure is a VpnException: timeouts map to SERVICE_START_TIMEOUT, other
        // non-VpnException errors to SERVICE_UNAVAILABLE.
        return result.fold(
            onSuccess = { response: StartCallbackResult ->
                val errorCode = response.errorCode
                if (errorCode != null) {
                    // An error code with no matching entry falls back to SERVICE_START_FAILED.
                    val code = ServiceErrorCode.entries.firstOrNull { it.code == errorCode }
                        ?: ServiceErrorCode.SERVICE_START_FAILED
                    Result.failure(VpnException(code, null))
                } else if (response.runtime > 0L) {
                    Result.success(response.runtime)
                } else {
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

    suspend fun stopService(): Result<Long> {
        val result = getClient().callWithTimeout(CALL_TIMEOUT_MS) {
            suspendCancellableCoroutine<Long> { cont ->
                val callback = ResultInterfaceStub(cont)
                try {
                    requestCoreResult(callback)
                } catch (e: Exception) {
                    // Resume only while active, since the callback or a cancellation may already
                    // have completed it.
                    if (cont.isActive) cont.resumeWithException(e)
                }
            }
        }
        return result.map { value ->
            if (value < 0L) {
                throw IllegalStateException("Background service rejected stop")
            }
            value
        }
    }

    suspend fun updateNotification(params: NotificationParams): Result<Boolean> {
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) { setNotificationParams(params); true }
    }

    /**
     * Hands the notification parameters and the crash-reporting switch of [state] to the service.
     */
    suspend fun syncState(state: AppState) {
        updateNotification(NotificationParams(state.currentProfileName, state.stopText, state.onlyStatisticsProxy))
        setServiceEnabled(state.crashlytics)
    }

    /**
     * 5 seconds for every call here; startService passes its own timeoutMs to the service instead.
     */
    private const val CALL_TIMEOUT_MS = 5000L
}
