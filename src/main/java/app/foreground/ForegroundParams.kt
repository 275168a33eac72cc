package app.foreground

import android.content.Context

/** What the foreground notification shows: title, text and the stop action's title. */
data class ForegroundParams(val title: String, val text: String, val actionTitle: String)

/** A service whose core is suspended while the device sleeps. */
class ServiceHolder(@JvmField val context: Context)
