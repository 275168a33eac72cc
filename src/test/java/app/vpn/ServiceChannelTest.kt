/*
 * Drives the service channel that links Dart, the main process's ServiceClient and the remote core
 * service. action wraps invokeAction's JSON envelope and returns the core's JSON answer.
 * bindClientTo swaps the client's connection for a hand-built RemoteInterface, so tests can make
 * the remote side silent, failing or refusing. The tests cover init and core variants, option
 * syncing and where options come from, the service process dying mid-run, invokeAction's timeout
 * and failure replies, a refused stop, and the chunking that carries large text across binder.
 */
package app.vpn

import acceptance.IResultInterface
import acceptance.PacketSink
import acceptance.RemoteInterface
import acceptance.RemoteInterfaceStub
import acceptance.RemoteServiceBinder
import android.os.DeadObjectException
import acceptance.ServiceState
import com.welvato.client.service.RemoteService
import android.content.ComponentName
import app.encoders.IntentFactory
import com.welvato.client.TempActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog
import app.encoders.ByteChunks
import app.vpn.service.CoreRuntime
import app.vpn.service.ServiceClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.vpn.service.ServiceState as RunState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvato.client.service.models.VpnOptions
import encoders.EncoderUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.App
import vpn.SelectionEvent
import vpn.VpnAction

@RunWith(RobolectricTestRunner::class)
class ServiceChannelTest {
    private lateinit var app: App

    @Before
    fun setUp() {
        App.reset()
        app = App()
    }

    @After
    fun tearDown() = App.reset()

    /**
     * data is spliced in raw, so it must already be JSON and defaults to null. The answer echoes
     * the request's id so replies can be matched to requests.
     */
    private fun action(id: String, method: String, data: String = "null") =
        app.service("invokeAction", """{"id":"$id","method":"$method","data":$data}""").value as String

    /** The main process's client is bound to [service], in place of a connection the app's start began. */
    private fun bindClientTo(service: RemoteInterface) {
        ServiceClient.getClient().disconnect()
        ServiceClient.getClient().connecting.set(true)
        ServiceClient.getClient().flow.value = Pair(service, "")
    }

    @Test
    fun initActionsVariantsAndShutdown() {
        // With needSetEventListener true, the core pushes events that reach Dart as "event" calls,
        // which is checked below.
        assertEquals("", app.service("init", mapOf("needSetEventListener" to true, "coreVariant" to "go")).value)
        // Two actions in a row each come back with their own id.
        assertTrue(action("a1", "getIsInit").contains("\"id\":\"a1\""))
        assertTrue(action("a2", "getIsInit").contains("\"id\":\"a2\""))
        assertTrue(App.idleUntil { app.callsToDart("event").isNotEmpty() })

        // 1.5 million characters is well over binder's roughly 1 MB transaction buffer, so an echo
        // that comes back whole shows the text was chunked in both directions.
        val big = "x".repeat(1_500_000)
        assertTrue(action("big", "echo", "\"$big\"").contains(big))

        // The return values are the service's own codes: 5 for rust, 0 for go, 2 for an unknown
        // name. queryCoreVariantState then reports 1.
        assertEquals(5, app.service("lockCoreVariant", "rust").value)
        assertEquals(0, app.service("lockCoreVariant", "go").value)
        assertEquals(2, app.service("lockCoreVariant", "nonsense").value)
        assertEquals(1, app.service("queryCoreVariantState").value)
        // Calling the binder directly with the number 9 also gives 2, the same as an unknown name.
        assertEquals(2, RemoteServiceBinder(RemoteService()).lockCoreVariant(9))
        assertEquals(true, app.service("shutdown").value)
    }

    @Test
    fun syncStateCachesTheOptionsAndHandsTheServiceItsPart() {
        // One syncState carries both the notification fields and the VPN options. vpnAccessControl
        // 0 becomes access control on in ACCEPT_SELECTED mode, 2 becomes off in REJECT_SELECTED,
        // and crashlytics false turns collection off.
        val state = """{"crashlytics":false,"currentProfileName":"Office","stopText":"Halt","vpnAccessControl":0,"vpnPort":1080}"""
        assertEquals("", app.service("syncState", state).value)
        assertEquals("Office", ServiceState.notificationParams.value!!.title)
        assertEquals("Halt", ServiceState.notificationParams.value!!.stopText)
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)

        val options = App.await { app.activity.flutterEngine!!.plugins.get(VpnServicePlugin::class.java).let { (it as VpnServicePlugin).getVpnOptions() } }!!
        assertEquals(1080, options.port)
        assertTrue(options.accessControl.enable)
        assertEquals(SelectionEvent.ACCEPT_SELECTED, options.accessControl.mode)
        app.service("syncState", """{"vpnAccessControl":2}""")
        // The second sync leaves out the crashlytics flag and collection is on again, so a missing
        // flag counts as enabled.
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        val off = App.await { (app.activity.flutterEngine!!.plugins.get(VpnServicePlugin::class.java) as VpnServicePlugin).getVpnOptions() }!!
        assertFalse(off.accessControl.enable)
        assertEquals(SelectionEvent.REJECT_SELECTED, off.accessControl.mode)
    }

    @Test
    fun optionsComeFromDartWhenNoneAreCached() {
        // The Dart side answers syncState with options JSON and every other method with null.
        app.dart.setDartListener { _, call, reply ->
            reply.success(if (call.method == "syncState") """{"enable":false,"port":7,"stack":"system"}""" else null)
        }
        val plugin = app.activity.flutterEngine!!.plugins.get(VpnServicePlugin::class.java) as VpnServicePlugin
        val options: VpnOptions? = App.await { plugin.getVpnOptions() }
        assertEquals(7, options!!.port)
        app.dart.setDartListener { _, _, reply -> reply.success("not json {") }
        // The fresh plugin shares the channel but has nothing cached, so it must ask Dart.
        // Unparsable JSON then gives null rather than throwing.
        val fresh = VpnServicePlugin().apply { flutterMethodChannel = plugin.flutterMethodChannel }
        assertEquals(null, App.await { fresh.getVpnOptions() })
    }

    @Test
    fun theServiceProcessGoingAwayWhileRunningReachesDartAsACrash() {
        // With the VPN off, the core runs in CommonService.
        app.service("syncState", """{"vpnEnable":false}""")
        // Before the start the main process's binding to RemoteService is the only one. The start
        // adds the service process's own to CommonService, which a dying process does not close
        // (a clean close would stop the run first, without a crash).
        val toServiceProcess = shadowOf(RuntimeEnvironment.getApplication()).boundServiceConnections.toList()
        val start = app.service("start")
        assertTrue("start: ${start.error}", start.done && start.error == null)
        val remote = ComponentName(RuntimeEnvironment.getApplication(), RemoteService::class.java)
        // Only the connections held before the start are told that RemoteService went away. Dart
        // then gets a "crash" call and the run state falls to STOP.
        toServiceProcess.forEach { it.onServiceDisconnected(remote) }
        assertTrue(App.idleUntil { app.callsToDart("crash").isNotEmpty() })
        assertEquals(RunState.STOP, CoreRuntime.state.value)
    }

    @Test
    fun invokeActionAnswersASilentCoreWithATimeoutAndAnUnsentActionWithItsFailure() {
        // While silent, subscribe never answers. Afterwards it throws DeadObjectException, as a
        // dead process would.
        var silent = true
        // Delegating to a real RemoteServiceBinder keeps every other method working, and only
        // subscribe is replaced.
        val service = object : RemoteInterfaceStub(), RemoteInterface by RemoteServiceBinder(RemoteService()) {
            override fun subscribe(data: String, callback: PacketSink) {
                if (!silent) throw DeadObjectException("the service process is gone")
            }
        }
        bindClientTo(service)
        val started = System.currentTimeMillis()
        assertEquals(
            """{"id":"q1","method":"getIsInit","data":"invokeAction timeout","code":-1}""",
            action("q1", "getIsInit"),
        )
        // The timeout reply, with code -1, arrives only after at least 12 seconds of silence.
        assertTrue(System.currentTimeMillis() - started >= 12_000)
        silent = false
        // A thrown call becomes code -1 with the exception's message after "invokeAction failed:
        // ".
        assertEquals(
            """{"id":"q2","method":"getIsInit","data":"invokeAction failed: the service process is gone","code":-1}""",
            action("q2", "getIsInit"),
        )
    }

    @Test
    fun aStopTheServiceRejectsIsLoggedAndTheRunStateStillStops() {
        val service = object : RemoteInterfaceStub(), RemoteInterface by RemoteServiceBinder(RemoteService()) {
            // Answering requestCoreResult with -1 makes the service reject the stop. The client
            // logs the rejection and still brings the run state down to STOP.
            override fun requestCoreResult(callback: IResultInterface) = callback.onResult(-1L)
        }
        bindClientTo(service)
        // The tile's stop, as TempActivity runs it.
        Robolectric.buildActivity(TempActivity::class.java, IntentFactory.intentOf(VpnAction.STOP)).setup()
        assertTrue(App.idleUntil { ShadowLog.getLogsForTag("[ExampleVpn]").any { it.msg == "stop failed: Background service rejected stop" } })
        assertTrue(App.idleUntil { CoreRuntime.state.value == RunState.STOP })
    }

    @Test
    fun chunksSplitBelowABinderTransactionAndJoinWhole() {
        val text = "é".repeat(200_000)
        val chunks = EncoderUtils.split(text)
        // Each chunk holds at most 128 KiB. 200,000 two-byte "é" characters make 400,000 UTF-8
        // bytes, so there are at least four chunks.
        assertTrue(chunks.size > 1 && chunks.all { it.size <= 128 * 1024 })
        assertEquals(text, ByteChunks.decodeToString(chunks))
        // An empty string still gives one empty chunk, not an empty list.
        assertEquals(listOf(0), EncoderUtils.split("").map { it.size })
    }
}
