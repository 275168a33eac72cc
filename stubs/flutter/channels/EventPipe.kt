// Stand-in names: Flutter's EventChannel under the name R8 gave it in the app (setListener = setStreamHandler).
package channels

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel

class EventPipe(messenger: BinaryMessenger, name: String) {
    private val channel = EventChannel(messenger, name)

    fun setListener(handler: EventChannel.StreamHandler?) = channel.setStreamHandler(handler)
}
