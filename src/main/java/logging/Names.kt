/*
 * Two objects, both passing text unchanged to VpnHelper.log.
 */
package logging

import vpn.VpnHelper

/** The app's log. */
object Logger {
    fun warn(text: String) = VpnHelper.log(text)
}

/** The app's log. */
object AppLog {
    fun log(text: String) = VpnHelper.log(text)
}
