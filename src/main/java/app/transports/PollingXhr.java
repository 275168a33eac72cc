/*
 * Holds only the shared java.util.logging logger for XHR polling.
 */
package app.transports;

import java.util.logging.Logger;

/** engine.io's XHR polling log. */
public final class PollingXhr {
    private PollingXhr() {
    }

    public static final Logger logger = Logger.getLogger("io.socket.engineio.client.transports.PollingXHR");
}
