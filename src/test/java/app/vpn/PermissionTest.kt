/*
 * Runs the VPN consent flow and the permission channel end to end under Robolectric. setUp resets
 * App and the VPN shadow, so a prepare call asks for consent until a test sets its result to null,
 * and syncs options with the VPN on. A Dart "start" then makes the app start TempActivity, and
 * that activity's result or destruction settles the Dart reply. Other tests cover the permission
 * listener, the notification prompt asked through the activity, the installed-package list and
 * scan, and package icons cached on disk. Calling App.reset in both setUp and tearDown keeps
 * shared singletons from carrying state between tests.
 */
package app.vpn

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import app.requests.RequestCompleter
import app.vpn.service.CoreRuntime
import com.welvato.client.TempActivity
import host.ShadowVpnBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import testing.App
import testing.Reply
import app.vpn.service.ServiceState as RunState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class PermissionTest {
    private lateinit var app: App

    @Before
    fun setUp() {
        App.reset()
        ShadowVpnService.reset()
        app = App()
        // A start needs synced options, and vpnEnable true sends it through VPN consent first.
        app.service("syncState", """{"vpnEnable":true}""")
    }

    @After
    fun tearDown() = App.reset()

    /** Starts the VPN from Dart and opens the TempActivity the consent request starts. */
    private fun startAskingConsent(): Pair<Reply, ActivityController<TempActivity>> {
        val reply = Reply()
        app.dart.callFromDart("com.welvato.client/service", "start", null, reply)
        var intent: android.content.Intent? = null
        // idleUntil keeps running the looper until the application records a started activity,
        // keeping its intent. The assert fails if none appears.
        assertTrue(App.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null })
        // Robolectric only records started activities, so the test builds TempActivity from that
        // intent itself.
        return reply to Robolectric.buildActivity(TempActivity::class.java, intent).setup()
    }

    /**
     * Answers the consent dialog that TempActivity started for a result, then closes the activity.
     */
    private fun answer(temp: ActivityController<TempActivity>, resultCode: Int) {
        val dialog = shadowOf(temp.get()).nextStartedActivityForResult
        // Clearing the prepare result before RESULT_OK makes consent read as held from then on, so
        // the start goes ahead instead of asking again.
        if (resultCode == android.app.Activity.RESULT_OK) ShadowVpnService.setPrepareResult(null)
        shadowOf(temp.get()).receiveResult(dialog.intent, resultCode, null)
        // Destroying the activity after the answer completes the same request once more. Only the
        // first completion counts.
        temp.destroy()
    }

    @Test
    fun allowingConsentLetsTheStartFinish() {
        val (reply, temp) = startAskingConsent()
        // Another request's id completes nothing; the answer's second completion, as the
        // activity goes away, is ignored.
        RequestCompleter.complete(-5L, vpn.ServiceErrorCode.PERMISSION_REQUEST_FAILED)
        // Waiting 300 ms with the reply still open shows that completing id -5 left this request
        // untouched.
        assertFalse(App.idleUntil(300) { reply.done })
        answer(temp, android.app.Activity.RESULT_OK)
        assertTrue(App.idleUntil { reply.done })
        assertEquals(null, reply.error)
        // CoreRuntime reaching START shows the consented start went all the way through.
        assertEquals(RunState.START, CoreRuntime.state.value)
    }

    @Test
    fun refusingConsentFailsTheStartAsDenied() {
        val (reply, temp) = startAskingConsent()
        answer(temp, android.app.Activity.RESULT_CANCELED)
        assertTrue(App.idleUntil { reply.done })
        // A cancelled dialog gives VPN_PERMISSION_DENIED. This is distinct from the
        // PERMISSION_REQUEST_FAILED that comes from the activity going away unanswered.
        assertEquals("VPN_PERMISSION_DENIED", reply.error)
    }

    @Test
    fun consentActivityGoingAwayFailsTheRequest() {
        val (reply, temp) = startAskingConsent()
        // The activity is destroyed with no answer at all.
        temp.destroy()
        assertTrue(App.idleUntil { reply.done })
        assertEquals("PERMISSION_REQUEST_FAILED", reply.error)
    }

    @Test
    fun consentAlreadyHeldStartsWithoutADialog() {
        // With no consent intent to show, the start finishes inline and starts no activity.
        ShadowVpnService.setPrepareResult(null)
        assertEquals(null, app.service("start").error)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun notificationPermissionResultUpdatesTheState() {
        // The listener wraps the plugin registered on the engine, so one result updates both
        // plugin.granted and plugin.state.
        val plugin = app.activity.flutterEngine!!.plugins.get(PermissionRequester::class.java) as PermissionRequester
        val listener = VpnPermissionRequestListener(plugin)
        // Request code 1001 is not handled: the listener returns false and changes nothing.
        assertFalse(listener.onRequestPermissionsResult(1001, arrayOf(), intArrayOf(0)))
        // For 1002, a result of 0 (PackageManager.PERMISSION_GRANTED) sets both granted and state
        // to true.
        assertTrue(listener.onRequestPermissionsResult(1002, arrayOf("n"), intArrayOf(0)))
        assertTrue(plugin.granted && plugin.state.value)
        // Empty arrays count as not granted, so both flags go back to false.
        listener.onRequestPermissionsResult(1002, arrayOf(), intArrayOf())
        assertFalse(plugin.granted || plugin.state.value)
    }

    @Test
    fun notificationPromptAnsweredThroughTheActivity() {
        val reply = Reply()
        app.dart.callFromDart("com.welvato.client/permission", "runState", null, reply)
        var prompt: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // "runState" from Dart makes the activity start a permission prompt for a result. The loop
        // catches it so its request code can be checked.
        assertTrue(App.idleUntil { shadowOf(app.activity).nextStartedActivityForResult?.also { prompt = it } != null })
        assertEquals(PermissionRequester.NOTIFICATION_REQUEST_CODE, prompt!!.requestCode)
        val names = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        // The result intent carries the permission names and grant results in the same extras the
        // platform uses.
        val data = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(app.activity).receiveResult(prompt!!.intent, android.app.Activity.RESULT_OK, data)
        assertTrue(App.idleUntil { reply.done })
        // The granted notification permission comes back to Dart as true.
        assertEquals(true, reply.value)
    }

    @Test
    fun installedAppsAndTheScanLeavingOutExcludedOnes() {
        fun install(name: String, service: String? = null) {
            val info = PackageInfo().apply {
                packageName = name
                applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = name }
                // A package gets a single service only when a name is given, and that service
                // shares the package's ApplicationInfo.
                services = service?.let { arrayOf(ServiceInfo().apply { packageName = name; this.name = it; applicationInfo = this@apply.applicationInfo }) }
            }
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
        }
        install("com.example.fastvpn")
        install("com.example.notes", "com.example.notes.SyncService")
        install("com.example.tunnel", "com.example.tunnel.ProxyService")
        install("com.welvato.client.vpnhelper")
        install("com.welvato.clientvpn")
        // installedPackages answers with a JSON string that names every installed package,
        // including ones the scan leaves out.
        val list = app.call("com.welvato.client/permission", "installedPackages").value as String
        assertTrue(list.contains("com.example.notes") && list.contains("com.example.fastvpn"))
        // Of the five packages, the scan's JSON array omits com.example.notes and the package
        // nested under the app's own package name. The package that only begins with the same
        // letters stays in the list.
        assertEquals(
            """["com.example.fastvpn","com.example.tunnel","com.welvato.clientvpn"]""",
            app.call("com.welvato.client/permission", "scanPackages").value,
        )
    }

    @Test
    fun packageIconPathGivesTheCachedIconOrTheDefault() {
        val packageManager = RuntimeEnvironment.getApplication().packageManager
        shadowOf(packageManager).installPackage(
            PackageInfo().apply {
                packageName = "com.example.notes"
                // lastUpdateTime goes into the cache file name as
                // icons/<package>_<lastUpdateTime>.webp, here giving _42.
                lastUpdateTime = 42L
                applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.example.notes" }
            },
        )
        shadowOf(packageManager).setApplicationIcon("com.example.notes", packageManager.defaultActivityIcon)
        // An icon cached under an older update time (7) must be deleted when the icon for 42 is
        // written.
        val earlier = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "icons/com.example.notes_7.webp")
        earlier.parentFile!!.mkdirs()
        earlier.writeText("an earlier version's icon")
        fun icon(arguments: Any?) = app.call("com.welvato.client/permission", "packageIconPath", arguments).value as String
        val cached = icon(mapOf("packageName" to "com.example.notes"))
        // The returned path points at a non-empty file written from the package's icon.
        assertTrue(cached.endsWith("/icons/com.example.notes_42.webp") && java.io.File(cached).length() > 0)
        assertFalse(earlier.exists())
        assertEquals("", icon(mapOf<String, Any>()))
        // A package that is not installed falls back to a shared default_icon.webp written to the
        // same icons folder.
        val default = icon(mapOf("packageName" to "com.example.absent"))
        assertTrue(default.endsWith("/icons/default_icon.webp") && java.io.File(default).exists())
    }
}
