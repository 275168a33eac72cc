package app.vpn.service

import app.camera.ServiceConfig
import app.camera2.ServiceConnection
import com.welvato.client.service.models.NotificationParams
import com.welvato.client.service.models.VpnOptions
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import vpn.ServiceErrorCode
import vpn.ServiceRuntime
import vpn.VpnException

object ServiceClient {
    var serviceConnection: ServiceConnection? = null

    /**
     * Created on the first getClient() call under lazy's default synchronized mode, then reused.
     */
    private val clientLazy = lazy { ServiceClientProvider.provider().getClient() }

    fun getClient(): ServiceRuntime = clientLazy.value

    suspend fun probeService(): Long {
        val result = getClient().callWithTimeout(CALL_TIMEOUT_MS) { getSessionId() }
        // Any failure, including a timeout, becomes -1 instead of an exception.
        return result.getOrElse { -1L }
    }

    suspend fun fetchByName(
        path: String,
        shouldRun: (String) -> Boolean
    ): Result<List<String>> {
        val results = ArrayList<String>()
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) { fetchService(path, results, shouldRun) }
    }

    suspend fun invokeWithId(sessionId: Int): Result<Int> {
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) { invokeService(sessionId) }
    }

    suspend fun fetchStatus(): Result<Boolean> {
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) { fetchLocalService() }
    }

    suspend fun setServiceEnabled(enabled: Boolean): Result<Boolean> {
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) { configureService(enabled) }
    }

    suspend fun sendSettings(config: ServiceConfig): Result<Boolean> {
        val extras = HashMap<String, Any>()
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) { reloadService(config, extras) }
    }

    suspend fun startService(options: VpnOptions, timeoutMs: Long): Result<Long> {
        val result = getClient().callWithTimeout(CALL_TIMEOUT_MS) { launchService(options, timeoutMs) }
        // Every failure is a VpnException: timeouts map to SERVICE_START_TIMEOUT, other
        // non-VpnException errors to SERVICE_UNAVAILABLE.
        return result.fold(
            onSuccess = { response: StartResult ->
                val errorCode = response.errorCode
                if (errorCode != null) {
                    // An error code with no matching entry falls back to SERVICE_START_FAILED.
                    val code = ServiceErrorCode.entries.firstOrNull { it.code == errorCode }
                        ?: ServiceErrorCode.SERVICE_START_FAILED
                    Result.failure(VpnException(code, null))
                } else if (response.sessionId > 0L) {
                    Result.success(response.sessionId)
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
                val callback = StopCallback(cont)
                try {
                    stopService(callback)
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
        return getClient().callWithTimeout(CALL_TIMEOUT_MS) { updateNotificationService(params) }
    }

    /**
     * 5 seconds for every call here; startService passes its own timeoutMs to the service instead.
     */
    private const val CALL_TIMEOUT_MS = 5000L
}
