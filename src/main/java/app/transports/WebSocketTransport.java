/*
 * Adds to Transport only a shared java.util.logging logger named for the web-socket transport.
 */
package app.transports;

import java.util.logging.Logger;

import app.engine.Transport;

/** Thin declaration of engine.io's web-socket transport. */
public abstract class WebSocketTransport extends Transport {
    public static final Logger logger = Logger.getLogger("io.socket.engineio.client.transports.WebSocket");
}
