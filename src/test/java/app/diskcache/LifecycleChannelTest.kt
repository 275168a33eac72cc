/*
 * Walks the activity through pause, stop, restart, resume and a focus loss and gain, then checks
 * the lifecycle messages sent.
 */
package app.diskcache

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.App

@RunWith(RobolectricTestRunner::class)
class LifecycleChannelTest {
    @Test
    fun pausingAndResumingMainActivitySendsEachStateChangeOnce() {
        val app = App()
        app.controller.pause().pause().stop().restart().resume().windowFocusChanged(false).windowFocusChanged(true)

        val sent = app.toDart.filter { it.first == "flutter/lifecycle" }.map { it.second.arguments }
        // The second pause and the restart add nothing: pause gives inactive, stop gives paused,
        // resume gives resumed, focus loss gives inactive and focus gain gives resumed.
        assertEquals(listOf("inactive", "paused", "resumed", "inactive", "resumed").map { "AppLifecycleState.$it" }, sent)
    }
}
