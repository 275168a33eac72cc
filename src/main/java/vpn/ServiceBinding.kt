/*
 * connect starts one coroutine that collects a callbackFlow fed by AsyncLoader().startVpnService,
 * turning each binder into a proxy on flow. A null binder or a final error clears flow, cancels
 * the job, reports the reason to callback and clears connecting. callWithTimeout calls connect and
 * then waits for a proxy on flow. disconnect resets all of it, so a later connect binds afresh.
 */
package vpn

import app.camera.AsyncLoader
import android.content.Intent
import android.os.IBinder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * A client of a bound service: binds on [connect], publishes the proxy made from the service's
 * binder, and runs calls on it once it is there.
 */
class ServiceBinding<T>(
    private val intent: Intent,
    @JvmField val callback: (String) -> Unit,
    @JvmField val proxyFactory: (IBinder) -> T,
) {
    /** The proxy while bound (null otherwise), with the reason of the last change. */
    @JvmField val flow = MutableStateFlow<Pair<T?, String>>(Pair(null, ""))
    /**
     * compareAndSet lets only one connect start a bind job, until a failure or disconnect clears
     * the flag.
     */
    @JvmField val connecting = AtomicBoolean(false)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var job: Job? = null

    fun connect() {
        if (!connecting.compareAndSet(false, true)) return
        job = scope.launch {
            // Up to three retries, one second apart, each starting the service again; after that,
            // catch emits a null binder carrying the error's message.
            callbackFlow<Pair<IBinder?, String>> { AsyncLoader().startVpnService(VpnHelper.application, intent, this) }
                .retry(3) { delay(1000L); true }
                .catch { e -> emit(Pair(null, e.message ?: e.toString())) }
                .collect { (binder, reason) ->
                    if (binder != null) {
                        flow.value = Pair(proxyFactory(binder), reason)
                    } else {
                        flow.value = Pair(null, reason)
                        // This cancels the job running this collector, but the next calls don't
                        // suspend, so callback and the reset of connecting still run.
                        release()
                        callback(reason)
                        connecting.set(false)
                    }
                }
        }
    }

    /** Ends the bind flow, which unbinds the service. */
    fun release() {
        job?.cancel()
        job = null
    }

    fun disconnect() {
        release()
        flow.value = Pair(null, "")
        connecting.set(false)
    }

    /**
     * Connects if needed, waits for the proxy and runs [block] on it, all within [timeoutMillis];
     * a time-out gives a failure holding TimeoutCancellationException.
     */
    suspend fun <R> callWithTimeout(timeoutMillis: Long, block: suspend T.() -> R): Result<R> =
        try {
            // The limit covers connecting, waiting for the proxy and block together: with 5000 and
            // a proxy after 4000, block has 1000 left.
            withTimeout(timeoutMillis) {
                connect()
                Result.success(flow.first { it.first != null }.first!!.block())
            }
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
