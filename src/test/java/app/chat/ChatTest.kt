/*
 * Tests the chat plugin against a local SettingsServer. The companion starts the server once,
 * records each request as "GET path -> status" in requests, and points SettingsRestClient at it
 * through a system property. openChat sets the website id, opens the chat and builds ChatActivity
 * from the recorded intent. state reads which result view is visible, and awaitState idles until
 * the wanted one shows.
 */
package app.chat

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.View
import crispsettings.SettingsServer
import host.Push
import im.crisp.client.R
import im.crisp.client.external.ChatActivity
import im.crisp.client.internal.settings.SettingsRestClient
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import testing.App
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private lateinit var app: App

    @Before
    fun setUp() {
        // requests belongs to the class and is shared by every test, so each test clears it first.
        requests.clear()
        app = App()
    }

    @After
    fun tearDown() = App.reset()

    /** Dart sets the website id and opens the chat; the screen is started as Android would. */
    private fun openChat(websiteId: String): ChatActivity {
        app.call(CHANNEL, "setWebsiteId", websiteId)
        assertEquals(null, app.call(CHANNEL, "openChat").value)
        // Robolectric only records started activities, so the chat screen is built from the
        // recorded intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    /**
     * Matches each view's visibility against VISIBLE in order, loaded first; with neither visible,
     * the screen counts as loading.
     */
    private fun ChatActivity.state(): String = when (View.VISIBLE) {
        findViewById<View>(R.id.crisp_sdk_content_loaded)!!.visibility -> "loaded"
        findViewById<View>(R.id.crisp_sdk_content_failed)!!.visibility -> "failed"
        else -> "loading"
    }

    /**
     * The wanted state also serves as the assertion's message.
     */
    private fun ChatActivity.awaitState(state: String) = assertTrue(state, App.idleUntil { state() == state })

    @Test
    fun aKnownWebsiteLoadsItsSettingsWithTheIdEncodedAndShowsTheChat() {
        server.know("abc def")
        // The answer holds the id percent-encoded: "abc def" becomes "abc%20def".
        assertEquals("abc%20def", app.call(CHANNEL, "setWebsiteId", "abc def").value)
        val chat = openChat("abc def")
        chat.awaitState("loaded")
        // Strips the method and status from each record, leaving the prelude path and then the
        // website path.
        assertEquals(listOf("/client/website/abc%20def/prelude/", "/client/website/abc%20def/"), requests.map { it.substringBefore(" -> ").substringAfter("GET ") })
        // The Dart event is awaited separately from the loaded view.
        assertTrue(App.idleUntil { app.callsToDart("onCrispEvent").isNotEmpty() })
        val event = app.callsToDart("onCrispEvent").single().second.arguments as Map<*, *>
        assertEquals("sessionLoaded", event["type"])
        assertTrue((event["sessionId"] as String).isNotEmpty())
    }

    @Test
    fun anUnknownWebsiteFailsAndRetryLoadsOnceTheServerAnswers() {
        val chat = openChat("unknown")
        chat.awaitState("failed")
        // Only the prelude was asked for, and it answered 404.
        assertEquals(listOf("/client/website/unknown/prelude/ -> 404"), requests.map { it.substringAfter("GET ") })
        server.know("unknown")
        chat.findViewById<View>(R.id.crisp_sdk_error_button_retry)!!.performClick()
        // Retry switches to loading at once, before any idling.
        assertEquals("loading", chat.state())
        chat.awaitState("loaded")
    }

    @Test
    fun anEmptyWebsiteIdIsRefusedAndTheChatFails() {
        assertEquals("invalid_website_id", app.call(CHANNEL, "setWebsiteId", "").error)
        // Although the id was refused, the chat still opens and then fails without making a
        // request.
        openChat("").awaitState("failed")
        assertTrue(requests.isEmpty())
    }

    @Test
    fun offlineTheRequestFailsInTheInterceptor() {
        server.know("offline")
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setDefaultNetworkActive(false)
        try {
            openChat("offline").awaitState("failed")
        } finally {
            // Restored in finally, so a failed wait doesn't leave the network down.
            shadowOf(connectivity).setDefaultNetworkActive(true)
        }
        assertTrue(requests.isEmpty())
        // No request was made; the failure shows only as a Crisp log line.
        assertTrue(ShadowLog.getLogsForTag("Crisp").any { it.msg.contains("No network connectivity") })
    }

    @Test
    fun theNotificationPermissionIsAskedWithItsRationaleOnceTheChatLoads() {
        server.know("notify")
        app.call(CHANNEL, "setWebsiteId", "notify")
        app.call(CHANNEL, "openChat")
        val application = RuntimeEnvironment.getApplication()
        // Set before the activity is built, so the prompt comes with its rationale dialog.
        shadowOf(application.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(application).nextStartedActivity).setup().get()
        chat.awaitState("loaded")
        assertTrue(App.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null })
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Allow Welvato to notify you of replies?", shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A condition that never holds just idles for the full 1000, giving the request time to go
        // out.
        App.idleUntil(1000) { false }
        val asked = shadowOf(chat).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions.single())
        // The chat's callback is referenced by the request alone; a collection while the prompt is
        // open must not lose the answer.
        System.gc()
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The result is handed back by hand with the request's own code.
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(App.idleUntil { ShadowLog.getLogsForTag("Crisp").any { it.msg == "Notifications allowed" } })
    }

    /** Google Play services delivers a push message with that data, as @push does; returns once the app has handled it. */
    private fun push(vararg data: Pair<String, String>) {
        val handled = Push.deliver(mapOf(*data))
        // Push.deliver returns a flag that turns true once the app has handled the message.
        assertTrue(App.idleUntil { handled.get() })
    }

    @Test
    fun aPushMessageReachesDartThroughTheMessagingServiceAndIsDroppedWithNoChatPlugin() {
        val application = RuntimeEnvironment.getApplication()
        val service = application.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(application.packageName), 0)
        // The messaging action in this package resolves to ChatMessagingService.
        assertEquals(ChatMessagingService::class.java.name, service!!.serviceInfo.name)
        push("website_id" to "abc", "message" to "Hello")
        val event = mapOf("type" to "notificationReceived", "notificationData" to mapOf("website_id" to "abc", "message" to "Hello"))
        assertEquals(listOf(event), app.callsToDart("onCrispEvent").map { it.second.arguments })
        app.activity.flutterEngine!!.destroy()
        push("message" to "dropped")
        // With the engine destroyed, the second push sends no event, so the list stays the same.
        assertEquals(listOf(event), app.callsToDart("onCrispEvent").map { it.second.arguments })
    }

    companion object {
        const val CHANNEL = "com.welvato.client/chat"
        val requests = CopyOnWriteArrayList<String>()
        /**
         * Started once when the companion loads, so the property is set before any client reads
         * the base URL.
         */
        val server: SettingsServer = SettingsServer.start { requests.add(it) }.also {
            System.setProperty(SettingsRestClient.BASE_URL_PROPERTY, it.url())
        }
    }
}
