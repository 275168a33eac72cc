// Stand-in for Flutter's EventChannel.StreamHandler under the name the app's code implements it by, with the arguments dropped.
package events

import io.flutter.plugin.common.EventChannel

interface StreamListener : EventChannel.StreamHandler {
    fun onListen(sink: EventChannel.EventSink?)

    fun onCancel()

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) = onListen(events)

    override fun onCancel(arguments: Any?) = onCancel()
}
