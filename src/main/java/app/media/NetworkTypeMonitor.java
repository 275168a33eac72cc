/*
 * Abstract monitor holding the executor its work runs on, mutable and null until set.
 */
package app.media;

import java.util.concurrent.Executor;

/** Thin declaration of media3's network type observer: told each new network type, on its executor. */
public abstract class NetworkTypeMonitor {
    public Executor executor;

    public abstract void updateNetworkType(int networkType);
}
