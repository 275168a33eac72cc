// Stand-in names: Flutter's classes under the names R8 gave them in the app.
package se

import io.flutter.plugin.common.EventChannel

/** EventChannel.EventSink. */
typealias g_2 = EventChannel.EventSink

/** EventChannel.StreamHandler with R8's names: e = onListen, and the arguments dropped. */
interface h_2 : EventChannel.StreamHandler {
    fun e(sink: g_2?)

    fun onCancel()

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) = e(events)

    override fun onCancel(arguments: Any?) = onCancel()
}
