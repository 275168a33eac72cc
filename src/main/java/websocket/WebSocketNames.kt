/*
 * Gathers what an opening web socket shares: the agreed deflate settings (null until known), a
 * queue of messages not yet written, and a listener for the open response. Subclasses supply the
 * upgrade check, failing, closing, stream setup and the read loop. DeflateParams holds the
 * server's answer, with nullable window-bit values.
 */
package websocket

import http.HttpResponse
import java.io.IOException

/** A web socket being opened (OkHttp's RealWebSocket). */
abstract class SocketSession {
    /** The permessage-deflate settings both sides agreed on. */
    var extensions: DeflateParams? = null
    /** Messages waiting to be written. */
    val pendingMessages = ArrayDeque<Any?>()
    /** Gets the response headers once the socket is open. */
    var listener: ((Any?) -> Unit)? = null

    /** Fails with IOException when the response does not upgrade to a web socket. */
    abstract fun checkUpgrade(response: HttpResponse, exchange: HttpResponse.Exchange?)

    abstract fun fail(e: Exception)

    abstract fun close(code: Int, reason: String?): Boolean

    abstract fun initStreams(name: String, streams: Any?)

    abstract fun readLoop()
}

/** The permessage-deflate parameters a server answered with. */
class DeflateParams(
    val perMessageDeflate: Boolean,
    val clientMaxWindowBits: Int?,
    val clientNoContextTakeover: Boolean,
    val serverMaxWindowBits: Int?,
    val serverNoContextTakeover: Boolean,
    val unknownValues: Boolean,
)
