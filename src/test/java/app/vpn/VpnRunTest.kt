/*
 * Runs the VPN end to end. Consent is treated as already held, and it is decided per test whether
 * the core runs in VpnService or CommonService. Tests cover the start and stop paths, with their
 * notification, tunnel access control and stop action. Tests also cover suspending the core while
 * the screen is off and the device idles, clearing a tunnel left open in the process, toggling,
 * service broadcasts, a start with no options, and StepListRunner undoing its steps. Actions from
 * outside Dart arrive as TempActivity intents built by IntentFactory and opened by hand.
 */
package app.vpn

import acceptance.ServiceState
import android.app.NotificationManager
import android.content.Intent
import app.encoders.IntentFactory
import app.foreground.StepListRunner
import app.foreground.SuspendStep
import app.session.EventLambda
import app.vpn.service.CoreRuntime
import com.welvato.client.TempActivity
import com.welvato.client.service.CommonService
import com.welvato.client.service.VpnService
import host.CoreDevice
import host.ShadowQsTileService
import host.ShadowVpnBuilder
import kotlinx.coroutines.GlobalScope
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowVpnService
import android.os.ParcelFileDescriptor
import android.os.PowerManager
import testing.App
import vpn.ServiceEvent
import vpn.VpnAction
import vpn.VpnComponents
import app.vpn.service.ServiceState as RunState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class, ShadowQsTileService::class])
class VpnRunTest {
    private lateinit var app: App

    @Before
    fun setUp() {
        App.reset()
        // A null prepare result means consent is held, so no start here shows a dialog.
        ShadowVpnService.setPrepareResult(null)
        app = App()
    }

    @After
    fun tearDown() = App.reset()

    private fun notifications() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    private fun temp(action: VpnAction) {
        // Delivers an action the way notifications and the tile do: through TempActivity with
        // IntentFactory's intent for it.
        Robolectric.buildActivity(TempActivity::class.java, IntentFactory.intentOf(action)).setup()
    }

    @Test
    fun startRunsTheVpnWithItsNotificationAndStopEndsBoth() {
        assertEquals("", app.service("syncState", """{"vpnEnable":true,"currentProfileName":"Home"}""").value)
        val start = app.service("start")
        assertTrue(start.done && start.error == null)
        // A positive run time shows the start recorded when it began.
        assertTrue((app.service("getRunTime").value as Long) > 0L)
        // previousIntent names the service the last start targeted, which is VpnService when
        // vpnEnable is true.
        assertEquals(VpnService::class.java.name, ServiceState.previousIntent!!.component!!.className)
        assertTrue(App.idleUntil { notifications().isNotEmpty() })
        // The notification's title comes from currentProfileName.
        assertEquals("Home", notifications().single().extras.getCharSequence("android.title"))

        assertEquals(true, app.service("stop").value)
        assertTrue(App.idleUntil { notifications().isEmpty() })
        assertEquals(RunState.STOP, CoreRuntime.state.value)
    }

    @Test
    fun accessControlAcceptingSelectedAppsLetsOnlyTheAppItselfThroughTheTunnel() {
        app.service("syncState", """{"vpnEnable":true,"vpnAccessControl":0}""")
        assertTrue(app.service("start").error == null)
        // With vpnAccessControl 0 and no app list synced, only the app's own package is allowed
        // into the tunnel.
        assertEquals(listOf(RuntimeEnvironment.getApplication().packageName), ShadowVpnBuilder.established!!.allowedApplications)
    }

    @Test
    fun theNotificationsStopActionStopsTheVpn() {
        app.service("syncState", """{"vpnEnable":true,"stopText":"Halt"}""")
        app.service("start")
        assertTrue(App.idleUntil { notifications().isNotEmpty() })
        // The notification has one action, titled with the synced stopText.
        val action = notifications().single().actions.single()
        assertEquals("Halt", action.title)
        action.actionIntent.send()
        // The action's PendingIntent starts TempActivity, which the test then builds from the
        // recorded intent.
        Robolectric.buildActivity(TempActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(App.idleUntil { CoreRuntime.state.value == RunState.STOP && notifications().isEmpty() })
    }

    @Test
    fun theScreenGoingOffWhileTheDeviceIdlesSuspendsTheCoreUntilItComesOn() {
        app.service("syncState", """{"vpnEnable":true}""")
        assertTrue(app.service("start").error == null)
        val power = shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager::class.java))
        // Sent until the core hears it: the service starts watching the screen just after the start.
        fun screen(on: Boolean) {
            power.setIsInteractive(on)
            RuntimeEnvironment.getApplication().sendBroadcast(Intent(if (on) Intent.ACTION_SCREEN_ON else Intent.ACTION_SCREEN_OFF))
        }
        // Device idle mode is on, so screen off suspends the core and screen on resumes it.
        power.setIsDeviceIdleMode(true)
        assertTrue(App.idleUntil { screen(false); CoreDevice.suspended() })
        assertTrue(App.idleUntil { screen(true); !CoreDevice.suspended() })
    }

    @Test
    fun optionsWithoutTheVpnRunTheCoreInCommonService() {
        app.service("syncState", """{"vpnEnable":false}""")
        assertTrue(app.service("start").error == null)
        // Without the VPN, the core runs in CommonService and no notification is shown.
        assertEquals(CommonService::class.java.name, ServiceState.previousIntent!!.component!!.className)
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun aCoreServiceBeingCreatedStopsATunnelLeftRunningInTheProcess() {
        // VpnService.openTunnel is loaded with a pipe descriptor. Creating CommonService must find
        // it, log the cleanup, clear the slot and close the descriptor.
        val (leftover, other) = ParcelFileDescriptor.createPipe()
        other.close()
        VpnService.openTunnel.set(leftover)
        app.service("syncState", """{"vpnEnable":false}""")
        app.service("start")
        fun logged(text: String) = App.idleUntil { ShadowLog.getLogsForTag("[ExampleVpn]").any { it.msg == text } }
        assertTrue(logged("CommonService startup cleanup: stopping a leftover tunnel"))
        assertEquals(null, VpnService.openTunnel.get())
        assertTrue(App.idleUntil { !leftover.fileDescriptor.valid() })
        // After the stop the slot is empty, so the later VpnService start logs that nothing was
        // left running.
        app.service("stop")
        app.service("syncState", """{"vpnEnable":true}""")
        app.service("start")
        assertTrue(logged("VpnService startup cleanup: nothing left running"))
    }

    @Test
    fun toggleStartsWhenStoppedAndStopsWhenRunning() {
        app.service("syncState", """{"vpnEnable":false}""")
        temp(VpnAction.TOGGLE)
        assertTrue(App.idleUntil { CoreRuntime.state.value == RunState.START })
        temp(VpnAction.TOGGLE)
        // A toggle stop also clears CoreRuntime.running, not only the state.
        assertTrue(App.idleUntil { CoreRuntime.state.value == RunState.STOP && !CoreRuntime.running })
    }

    @Test
    fun toggleWhileAStartIsUnderWayDoesNothing() {
        // While PENDING, invoking this EventLambda leaves the state alone and opens no service
        // connection.
        CoreRuntime.state.value = RunState.PENDING
        App.await { EventLambda(2, null, 9).invoke(GlobalScope) }
        assertEquals(RunState.PENDING, CoreRuntime.state.value)
        assertTrue(ServiceState.connection == null)
    }

    @Test
    fun serviceBroadcastsBringTheRunStateInLine() {
        app.service("syncState", """{"vpnEnable":false}""")
        app.service("start")
        val context = RuntimeEnvironment.getApplication()
        // Events go out as broadcasts addressed to the app's receiver, with IntentFactory's action
        // for each event.
        fun send(event: ServiceEvent) =
            context.sendBroadcast(Intent(IntentFactory.eventActionOf(event)).setComponent(VpnComponents.broadcastReceiver))
        send(ServiceEvent.SERVICE_DESTROYED)
        assertTrue(App.idleUntil { CoreRuntime.state.value == RunState.STOP })
        send(ServiceEvent.SERVICE_CREATED)
        assertTrue(App.idleUntil { CoreRuntime.state.value == RunState.START })
        // An action that is not a known event is ignored: after 300 ms the state is still START.
        context.sendBroadcast(Intent("other").setComponent(VpnComponents.broadcastReceiver))
        App.idleUntil(300) { false }
        assertEquals(RunState.START, CoreRuntime.state.value)
    }

    @Test
    fun startWithoutOptionsFromDartFailsAsAStartFailure() {
        // With no syncState first there are no options, so the start fails as SERVICE_START_FAILED
        // and the state stays STOP.
        val start = app.service("start")
        assertEquals("SERVICE_START_FAILED", start.error)
        assertEquals(RunState.STOP, CoreRuntime.state.value)
    }

    @Test
    fun stopUndoesTheStepsLastFirstAndOnlyOnce() {
        val done = ArrayList<String>()
        fun step(name: String): SuspendStep = object : SuspendStep() {
            override suspend fun doStep() { done.add(name) }
        }
        // The steps are listed tunnel then notification. The runner does them last first, and a
        // second run over the same list adds nothing, so each step runs once.
        val steps = arrayListOf(step("tunnel"), step("notification"))
        App.await { StepListRunner(steps).invoke(GlobalScope) }
        App.await { StepListRunner(steps).invoke(GlobalScope) }
        assertEquals(listOf("notification", "tunnel"), done)
    }
}
