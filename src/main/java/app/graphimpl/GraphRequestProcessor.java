/*
 * Bundles the thread pools, graph key, config, 3A listener, further listeners and device manager
 * for one camera graph's request work, all in final fields. The constructor stores each argument
 * as given, without checks, so a null stays null in its field.
 */
package app.graphimpl;

import app.pipe.GraphConfig;
import app.pipe.GraphKey;
import app.camerasession.DeviceManager;
import app.threading.ThreadPools;

import java.util.List;

/**
 * Sends a camera graph's requests to its camera.
 */
public final class GraphRequestProcessor {
    public final ThreadPools threads;
    public final GraphKey graphKey;
    public final GraphConfig config;
    public final ThreeAListener listener3A;
    /**
     * Raw List, so its element type goes unchecked.
     */
    public final List listeners;
    public final DeviceManager deviceManager;

    public GraphRequestProcessor(ThreadPools threads, GraphKey graphKey, GraphConfig config, ThreeAListener listener3A, List listeners, DeviceManager deviceManager) {
        this.threads = threads;
        this.graphKey = graphKey;
        this.config = config;
        this.listener3A = listener3A;
        this.listeners = listeners;
        this.deviceManager = deviceManager;
    }
}
