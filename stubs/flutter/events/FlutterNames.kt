// Stand-in names: Flutter's classes under the names R8 gave them in the app.
package events

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel

typealias EventEmitter = EventChannel.EventSink
typealias MessageBridge = BinaryMessenger

/** EventChannel.StreamHandler with the arguments dropped. */
interface StreamListener : EventChannel.StreamHandler {
    fun onListen(sink: EventEmitter?)

    fun onCancel()

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) = onListen(events)

    override fun onCancel(arguments: Any?) = onCancel()
}
