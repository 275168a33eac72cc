/*
 * Runs a ten-minute soak test of the Rust core. It aborts unless locking the RUST variant returns
 * reason code 1. It then polls getTraffic and getTotalTraffic about once a second until the
 * deadline. Each call is gated on the readiness check, and exceptions are caught and logged so
 * they never end the loop. Afterwards, five spaced getIsInit probes check whether the service
 * still answers.
 */
package acceptance

import android.util.Log
import app.camera.ProbeFactory
import com.welvato.client.core.Core
import com.welvato.client.core.CoreLibraryVerifier
import com.welvato.client.core.CoreVariant
import com.welvato.client.service.RemoteService
import vpn.VpnHelper
import java.util.UUID
import kotlinx.coroutines.delay

suspend fun longrunSuite(service: RemoteService) {
    val durationSeconds = 600
    val pollIntervalMillis = 1000L
    val binder = service.binder

    Log.i("WelvaToAcceptanceLongrun", "acceptance-longrun: suite begin, durationSeconds=$durationSeconds")

    val lock = binder.lockCoreVariant(CoreVariant.RUST.nativeValue)
    Log.i("WelvaToAcceptanceLongrun", "acceptance-longrun: lockCoreVariant -> reasonCode=$lock")
    if (lock != 1) {
        Log.e("WelvaToAcceptanceLongrun", "acceptance-longrun: rust core unavailable, aborting suite")
        return
    }

    val start = System.currentTimeMillis()
    // 600 * 1000 = 600,000 ms after start. Since each tick waits 1 s plus call time, the loop runs
    // at most about 600 ticks, fewer when the calls are slow.
    val endMillis = start + durationSeconds * 1000L
    var ticks = 0

    while (System.currentTimeMillis() < endMillis) {
        ticks++
        // Calls are gated: when the core is not ready they are rejected with an empty result.
        val getTrafficResult = runCatching {
            if (!CoreLibraryVerifier.INSTANCE.isGoCoreOk()) {
                VpnHelper.log("GatedCore: core not ready, rejecting " + "getTraffic")
                ""
            } else {
                Core.INSTANCE.getTraffic(false)
            }
        }
        getTrafficResult.exceptionOrNull()?.let { err -> Log.e("WelvaToAcceptanceLongrun", "acceptance-longrun: getTraffic threw", err) }
        val traffic = getTrafficResult.getOrNull()

        val getTotalTrafficResult = runCatching {
            if (!CoreLibraryVerifier.INSTANCE.isGoCoreOk()) {
                VpnHelper.log("GatedCore: core not ready, rejecting " + "getTotalTraffic")
                ""
            } else {
                Core.INSTANCE.getTotalTraffic(false)
            }
        }
        getTotalTrafficResult.exceptionOrNull()?.let { err -> Log.e("WelvaToAcceptanceLongrun", "acceptance-longrun: getTotalTraffic threw", err) }
        val totalTraffic = getTotalTrafficResult.getOrNull()

        // At about one tick per second, every 30th tick gives a line roughly every 30 seconds,
        // about 20 over the run.
        if (ticks % 30 == 0) {
            Log.i(
                "WelvaToAcceptanceLongrun",
                "acceptance-longrun: tick=$ticks elapsedSeconds=${(System.currentTimeMillis() - start) / 1000} " +
                    "getTraffic=${traffic?.take(120)} " +
                    "getTotalTraffic=${totalTraffic?.take(120)}",
            )
        }
        delay(pollIntervalMillis)
    }
    Log.i("WelvaToAcceptanceLongrun", "acceptance-longrun: sustained loop complete, ticks=$ticks")

    // Each probe gets a new UUID-based id so its reply can be told apart; the 500 ms gap spaces
    // the five checks over a few seconds.
    repeat(5) { i ->
        val followupId = "accept-postpressure-$i-${UUID.randomUUID()}"
        val followupFrame = ProbeFactory.buildRequest("{\"id\":\"", followupId, "\",\"method\":\"getIsInit\",\"data\":null}")
        val followupReply = service.sendAndAwait(followupFrame, expectFrame = true, timeoutMillis = 5000L)
        Log.i(
            "WelvaToAcceptanceLongrun",
            "acceptance-longrun: post-pressure-probe[$i] id=$followupId frame=$followupReply",
        )
        delay(500L)
    }

    Log.i("WelvaToAcceptanceLongrun", "acceptance-longrun: suite complete")
}
