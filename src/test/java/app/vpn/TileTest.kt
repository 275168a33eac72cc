package app.vpn

import android.service.quicksettings.Tile
import app.gate.ActionHandler
import app.vpn.service.CoreRuntime
import com.welvato.client.TempActivity
import com.welvato.client.TileService
import host.ShadowQsTileService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.App
import app.vpn.service.ServiceState as RunState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowQsTileService::class])
class TileTest {
    private lateinit var app: App

    @Before
    fun setUp() {
        App.reset()
        app = App()
        app.service("syncState", """{"vpnEnable":false}""")
    }

    @After
    fun tearDown() = App.reset()

    /** The quick-settings host opens what the tile's click sends. */
    private fun openSentActivity() {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        Robolectric.buildActivity(TempActivity::class.java, intent).setup()
    }

    @Test
    fun clicksToggleTheVpnAndTheTileAndDartFollowTheRunState() {
        val tile = Robolectric.buildService(TileService::class.java).create().get()
        tile.onStartListening()
        assertTrue(App.idleUntil { tile.qsTile.state == Tile.STATE_INACTIVE })

        tile.onClick()
        openSentActivity()
        assertTrue(App.idleUntil { tile.qsTile.state == Tile.STATE_ACTIVE })
        tile.onClick()
        openSentActivity()
        assertTrue(App.idleUntil { tile.qsTile.state == Tile.STATE_INACTIVE })
        tile.onStopListening()

        val pushed = app.callsToDart("runState").map { it.second.arguments }
        assertEquals(listOf("PENDING", "START", "PENDING", "STOP"), pushed.distinctUntilChangedList().takeLast(4))
    }

    /** The tile channel handles no method, and says so instead of leaving Dart waiting. */
    @Test
    fun tileChannelAnswersNotImplemented() {
        assertTrue(app.call("com.welvato.client/tile", "getState", timeoutMillis = 2_000).notImplemented)
    }

    private fun List<Any?>.distinctUntilChangedList() = filterIndexed { i, v -> i == 0 || this[i - 1] != v }

    @Test
    fun tileStateFollowsEachRunState() {
        val tile = Robolectric.buildService(TileService::class.java).create().get()
        val handler = ActionHandler(5, tile)
        for ((state, expected) in listOf(RunState.START to Tile.STATE_ACTIVE, RunState.PENDING to Tile.STATE_UNAVAILABLE, RunState.STOP to Tile.STATE_INACTIVE)) {
            App.await { handler.emit(state) }
            assertEquals(expected, tile.qsTile.state)
        }
        assertEquals(RunState.STOP, CoreRuntime.state.value)
    }
}
