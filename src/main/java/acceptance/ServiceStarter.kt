/*
 * Under a shared mutex, picks the VPN or common service intent from ServiceState.options and
 * rebinds when it differs from the last one. It then asks the binding to run startCore within a
 * timeout and wraps any failure in a VpnException. Last, it stores a start time in ServiceState
 * and hands an error label, null on success, plus that time to the callback. The lock keeps
 * concurrent starts from interleaving their disconnect, connect and state writes.
 */
package acceptance

import com.welvato.client.service.CommonService
import com.welvato.client.service.RemoteService
import com.welvato.client.service.VpnService
import encoders.EncoderUtils
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CoroutineScope
import vpn.ServiceBinding
import vpn.ServiceErrorCode
import vpn.VpnException
import vpn.VpnHelper

/**
 * Binds the background service that matches the current VPN options and reports
 * the outcome to [callback].
 */
class ServiceStarter(
    private val service: RemoteService,
    private val startTime: Long,
    private val callback: IStartResultInterface
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets an instance be launched directly as a coroutine block; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = start()

    suspend fun start() {
        ServiceState.mutex.withLock {
            val optionsValue = ServiceState.options
            // Null options count as disabled and select CommonService.
            val nextIntent = if (optionsValue?.enable == true) {
                EncoderUtils.intentFor(VpnService::class)
            } else {
                EncoderUtils.intentFor(CommonService::class)
            }
            // Rebind only when the target service changed
            if (ServiceState.previousIntent != nextIntent) {
                ServiceState.connection?.disconnect()
                ServiceState.connection = ServiceBinding(
                    nextIntent,
                    service::handleServiceDisconnected,
                    NumberDomain::workerOf
                )
                ServiceState.previousIntent = nextIntent
                ServiceState.connection?.connect()
            }
            val connection = ServiceState.connection
            // Null here means no binding was ever stored, so startCore is not attempted and
            // SERVICE_UNAVAILABLE is reported.
            val error = if (connection == null) {
                Result.failure<Unit>(VpnException(ServiceErrorCode.SERVICE_UNAVAILABLE, null))
            } else {
                // Waits up to 5 seconds for the bound service to start its core; a timeout is reported
                // as SERVICE_START_TIMEOUT.
                val result = connection.callWithTimeout(5000L) { startCore() }
                // A VpnException cause keeps its own code; the original throwable is always kept
                // as the wrapped cause.
                result.exceptionOrNull()?.let { cause ->
                    Result.failure<Unit>(
                        VpnException(
                            when (cause) {
                                is VpnException -> cause.code
                                is TimeoutCancellationException -> ServiceErrorCode.SERVICE_START_TIMEOUT
                                else -> ServiceErrorCode.SERVICE_UNAVAILABLE
                            },
                            cause
                        )
                    )
                } ?: Result.success(Unit)
            }

            val now = System.currentTimeMillis()
            // A failure records 0; otherwise a positive startTime wins, so a startTime of 0
            // falls back to the current clock.
            val initialTime = when {
                error.isFailure -> 0L
                startTime > 0L -> startTime
                // A non-positive clock also records 0; for example, startTime 0 with a success and
                // a positive clock records now.
                now > 0L -> now
                else -> 0L
            }
            ServiceState.startTime = initialTime

            // Null exactly when the start succeeded; otherwise the label of the wrapped code.
            val errorCode = error.exceptionOrNull()?.let {
                (it as? VpnException)?.code?.label() ?: ServiceErrorCode.SERVICE_UNAVAILABLE.label()
            }
            if (errorCode != null) {
                VpnHelper.log("Background service start failed: code=$errorCode\n${error.exceptionOrNull()?.stackTraceToString()}")
            }
            // Runs while the lock is still held, so no other start can change ServiceState before
            // the callback returns.
            callback.onStarted(errorCode, initialTime)
        }
    }
}
