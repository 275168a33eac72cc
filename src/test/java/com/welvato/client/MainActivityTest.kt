/*
 * Checks that the activity registers its four plugins on its Flutter engine, that the service
 * channel answers "pluginVersion" with the plugin's version string, and that a method it does not
 * know is answered as not implemented.
 */
package com.welvato.client

import app.vpn.PermissionRequester
import app.vpn.RunStatePlugin
import app.vpn.TilePlugin
import app.vpn.VpnServicePlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.App

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsWithThePluginsOnTheEngine() {
        val app = App()
        val plugins = app.activity.flutterEngine!!.plugins
        listOf(VpnServicePlugin::class.java, RunStatePlugin::class.java, TilePlugin::class.java, PermissionRequester::class.java)
            .forEach { assertTrue(it.simpleName, plugins.has(it)) }
        assertEquals("service-plugin-20260220-02", app.service("pluginVersion").value)
        // An unknown method reaches Dart as notImplemented rather than as an error.
        assertTrue(app.service("noSuchMethod").notImplemented)
    }
}
