/*
 * Aliases for a bound-service client, plus a shortcut that writes to the app's log.
 */
package support

import vpn.VpnHelper

/** The client of a bound service. */
typealias ServiceClientHolder<T> = vpn.ServiceBinding<T>

/** The app's log. */
object JniTimber {
    fun log(text: String) = VpnHelper.log(text)
}
