/*
 * Runs a boundary test against the Rust core. It locks the RUST variant and stops unless the
 * reason code is 1. It then sends fifteen frames in each of five malformed or oversized
 * categories, and after each category sends a getIsInit control probe. Next it subscribes a crash
 * request and gathers up to two frames. A last probe then checks whether the core still answers.
 * Results are only logged, never asserted.
 */
package acceptance

import android.util.Log
import app.camera.ProbeFactory
import com.welvato.client.core.CoreVariant
import com.welvato.client.service.RemoteService
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

suspend fun acceptanceBoundary(service: RemoteService) {
    val binder = service.binder
    Log.i("WelvaToAcceptanceBoundary", "acceptance: suite begin")

    val lock = binder.lockCoreVariant(CoreVariant.RUST.nativeValue)
    Log.i("WelvaToAcceptanceBoundary", "acceptance: lockCoreVariant -> reasonCode=$lock")
    if (lock != 1) {
        Log.e(
            "WelvaToAcceptanceBoundary",
            "acceptance: rust core unavailable, aborting suite",
        )
        return
    }

    val timeoutMillis = 5000L

    // 2 * 1024 * 1024 = 2,097,152 'x' characters, built once and embedded in every two_mib_payload
    // frame.
    val twoMiBPayload = "x".repeat(2 * 1024 * 1024)

    // Each case: category name, whether a reply frame is expected, and the frames to inject.
    val cases = listOf(
        Triple("empty_string", false, List(15) { "" }),
        Triple("valid_utf8_not_json", false, List(15) { "acceptance boundary probe, not json #$it" }),
        Triple("valid_json_missing_method", true, List(15) { """{"id":"accept-missing-method-$it"}""" }),
        Triple("embedded_nul", true, List(15) { """{"id":"accept-nul-$it","method":"getIsInit","data":null}""" + "\u0000garbage-after-nul-$it" }),
        Triple("two_mib_payload", true, List(15) { """{"id":"accept-2mib-$it","method":"getIsInit","data":"$twoMiBPayload"}""" }),
    )

    var totalInjections = 0
    for ((category, expectFrame, frames) in cases) {
        for ((idx, frame) in frames.withIndex()) {
            val reply = service.sendAndAwait(frame, expectFrame = expectFrame, timeoutMillis = timeoutMillis)
            totalInjections++
            val interesting = idx == 0 || idx == frames.lastIndex
            // Only idx 0 and 14 of each category are logged, and replies are cut to 200 characters
            // so a large echo cannot flood the log.
            if (interesting) {
                Log.d(
                    "WelvaToAcceptanceBoundary",
                    "acceptance: inject category=$category idx=$idx expectFrame=$expectFrame frame=${reply?.take(200)}",
                )
            }
        }

        val probeId = "accept-probe-$category-${UUID.randomUUID()}"
        val probeFrame = ProbeFactory.buildRequest("{\"id\":\"", probeId, "\",\"method\":\"getIsInit\",\"data\":null}")
        val probeReply = service.sendAndAwait(probeFrame, expectFrame = true, timeoutMillis = timeoutMillis)
        // A reply counts only if it arrived before the timeout and contains this probe's fresh
        // UUID-based id, so a reply to an earlier injection cannot pass.
        val coreAlive = probeReply != null && probeReply.contains(probeId)
        Log.i(
            "WelvaToAcceptanceBoundary",
            "acceptance: category=$category control-probe id=$probeId ok=$coreAlive frame=$probeReply",
        )
    }
    Log.i("WelvaToAcceptanceBoundary", "acceptance: boundary matrix complete total-injections=$totalInjections")

    val crashFrame = ProbeFactory.buildRequest("{\"id\":\"", "accept-crash-${UUID.randomUUID()}", "\",\"method\":\"crash\",\"data\":null}")
    val crashFrames = ArrayList<String>()
    // Unlimited capacity means a send into the channel never suspends; frames queue until
    // collectFrames reads them.
    val channel = Channel<String>(Channel.UNLIMITED)
    binder.subscribe(crashFrame, DataReceiver(channel, 1))
    // If fewer than two frames arrive within 5 s, the frames that did arrive are logged and the
    // suite goes on to the post-crash probe.
    withTimeoutOrNull(timeoutMillis) {
        collectFrames(crashFrames, channel)
    }
    Log.i(
        "WelvaToAcceptanceBoundary",
        "acceptance: crash frame-count=${crashFrames.size}",
    )
    // If the timeout cancelled collectFrames, this list holds whatever it had added, so zero, one
    // or two frames.
    crashFrames.forEachIndexed { i, frame ->
        Log.i("WelvaToAcceptanceBoundary", "acceptance: crash frame[$i]=$frame")
    }

    val followupId = "accept-post-crash-${UUID.randomUUID()}"
    val followupFrame = ProbeFactory.buildRequest("{\"id\":\"", followupId, "\",\"method\":\"getIsInit\",\"data\":null}")
    val followupReply = service.sendAndAwait(followupFrame, expectFrame = true, timeoutMillis = timeoutMillis)
    Log.i(
        "WelvaToAcceptanceBoundary",
        "acceptance: post-crash probe id=$followupId frame=$followupReply",
    )

    Log.i("WelvaToAcceptanceBoundary", "acceptance: suite complete")
}
