package app.camerasession

import acceptance.RemoteInterface
import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import app.camera.SuspendTaskLambda
import app.vpn.service.StartResultInterfaceStub
import com.welvato.client.service.models.VpnOptions
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import runtime.CoroutineHost
import settings.PreferenceHolder
import settings.SetPreferenceLambda
import settings.dataStore

// Logs, waits delayMs, then resets the host.
suspend fun finalizeSession(target: CoroutineScope, delayMs: Long, value: SessionHost): Unit {
    Log.d("CXCP", "Finalizing $target in $delayMs ms")
    // delay is cancellable, so cancelling the caller here skips the reset.
    delay(delayMs)
    value.reset(0L)
}

// Starts provider on the host's scope and waits up to delayMs for its result; null on timeout.
suspend fun launchProvider(h: CoroutineHost, provider: suspend () -> Any?, delayMs: Long): Any? {
    // Runs on h.scope rather than the caller's scope, so the caller's cancellation does not reach
    // it.
    val deferred = h.scope.async(h.dispatcher, block = SuspendTaskLambda(provider, null))
    return withTimeoutOrNull(delayMs, SuspendTaskLambda(deferred, null, 10))
}

// Asks the remote to start the VPN with the given options, then suspends until the callback
// resumes or the call itself throws.
suspend fun startVpn(remote: RemoteInterface, options: VpnOptions, delayMs: Long) = suspendCancellableCoroutine<Any?> {
    val result = StartResultInterfaceStub(it)
    try {
        // This suspension has no timeout of its own; delayMs only goes to the remote.
        remote.startVpn(options, delayMs, result)
    } catch (ex: Exception) {
        // isActive is false once cancelled or already resumed by the callback; resuming twice
        // would throw.
        if (it.isActive) {
            it.resumeWithException(ex)
        }
    }
}

// Stores delayMs under the preference key built from payload.
suspend fun storePreference(payload: String, target: PreferenceHolder, delayMs: Long): Unit {
    target.context.dataStore.edit(SetPreferenceLambda(longPreferencesKey(payload), delayMs, null))
}
