/*
 * appContext rereads VpnHelper.application on every access, so it is null whenever that is.
 */
package vpn

import android.app.Application

/** The application, as VpnHelper holds it. */
object CoreHelper {
    val appContext: Application?
        get() = VpnHelper.application
}
