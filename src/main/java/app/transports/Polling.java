/*
 * Shares one java.util.logging logger for the polling transport. polling and writable are mutable
 * flags that start false.
 */
package app.transports;

import java.util.logging.Logger;

import app.engine.Transport;

/** Thin declaration of engine.io's polling transport: whether a poll or a write is under way. */
public abstract class Polling extends Transport {
    public static final Logger logger = Logger.getLogger("io.socket.engineio.client.transports.Polling");

    public boolean polling;
    public boolean writable;
}
