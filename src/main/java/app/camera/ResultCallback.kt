/*
 * Forwards each reported string to a binder sink from a coroutine launched in the service's scope,
 * so the caller never waits on sending.
 */
package app.camera

import acceptance.ChunkSender
import acceptance.IdPacketSink
import acceptance.PacketSink
import acceptance.UuidChunkSender
import com.welvato.client.service.RemoteService
import kotlinx.coroutines.launch

/**
 * Sends each string the core reports to a binder sink: kind 9 to an event sink (one id per event),
 * kind 10 to an action's reply sink.
 */
class ResultCallback(private val service: RemoteService, private val kind: Int, private val sink: Any) : (String?) -> Unit {
    override fun invoke(result: String?) {
        service.launch {
            when (kind) {
                // Kind 9 uses the id-tagged sender. Every other kind casts the sink to PacketSink,
                // and a wrong sink type fails inside the coroutine, not in invoke.
                9 -> UuidChunkSender(result, sink as IdPacketSink).send()
                else -> ChunkSender(result, sink as PacketSink).send()
            }
        }
    }
}
