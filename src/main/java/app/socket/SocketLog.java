/*
 * Holds the shared java.util.logging logger named for socket.io's client socket.
 */
package app.socket;

import java.util.logging.Logger;

/** socket.io's socket log. */
public final class SocketLog {
    private SocketLog() {
    }

    public static final Logger logger = Logger.getLogger("io.socket.client.Socket");
}
