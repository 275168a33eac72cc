/*
 * runSuite turns a suite's log tag on, creates RemoteService, idles until the tag logs a line
 * containing skip or abort, and returns that tag's messages for the tests to pin. Each suite
 * reports reasonCode=5 for its lock and then stops.
 */
package acceptance

import android.util.Log
import com.welvato.client.service.RemoteService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testing.App

/**
 * Each suite runs when its tag is on as the service starts, and stops where its own code stops
 * it: the Rust core's integrity check refuses the lock here.
 */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsTest {
    private fun runSuite(tag: String): List<String> {
        ShadowLog.setLoggable(tag, Log.DEBUG)
        Robolectric.buildService(RemoteService::class.java).create()
        // The 3000 bounds the wait and its result is ignored, so a suite that never ends fails in
        // the assertions instead.
        App.idleUntil(3000) { ShadowLog.getLogsForTag(tag).any { it.msg.contains("skip") || it.msg.contains("abort") } }
        return ShadowLog.getLogsForTag(tag).map { it.msg }
    }

    @Test
    fun selfCheckLogsUntilTheRustLockIsRefused() {
        val lines = runSuite("WelvaToTracer")
        assertTrue(lines.first().startsWith("self-check: begin, isRustCoreAvailable(cached)=false"))
        // Index 2: one line between the begin line and the lock report is left unchecked.
        assertEquals("self-check: binder.lockCoreVariant(RUST) -> reasonCode=5", lines[2])
        assertEquals("self-check: rust core unavailable/failed to lock, skip invokeAction probes", lines.last())
    }

    @Test
    fun boundarySuiteAbortsAtTheRefusedLock() {
        assertEquals(
            listOf("acceptance: suite begin", "acceptance: lockCoreVariant -> reasonCode=5", "acceptance: rust core unavailable, aborting suite"),
            runSuite("WelvaToAcceptanceBoundary"),
        )
    }

    @Test
    fun longRunSuiteAbortsAtTheRefusedLock() {
        assertEquals(
            listOf(
                "acceptance-longrun: suite begin, durationSeconds=600",
                "acceptance-longrun: lockCoreVariant -> reasonCode=5",
                "acceptance-longrun: rust core unavailable, aborting suite",
            ),
            runSuite("WelvaToAcceptanceLongrun"),
        )
    }
}
