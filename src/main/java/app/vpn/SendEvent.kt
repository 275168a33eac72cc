/*
 * Sends each event string to Flutter as an "event" call, launched on the plugin scope and gated by
 * its shared semaphore.
 */
package app.vpn

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withPermit

/**
 * 分发消息到 flutter
 *
 * @param event 事件数据
 */
fun VpnServicePlugin.sendEvent(event: String) {
    launch {
        semaphore.withPermit {
            flutterMethodChannel.invokeMethod("event", event)
        }
    }
}
