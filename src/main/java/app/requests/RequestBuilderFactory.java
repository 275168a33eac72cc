/*
 * Holds thread pools, graph config, stream layout, device manager and pipe settings, all final and
 * set once. It shares its thread pool, config and device manager types with GraphRequestProcessor,
 * and its StreamLayout type with SurfaceUsageTracker.
 */
package app.requests;

import app.graphimpl.StreamLayout;
import app.pipe.GraphConfig;
import app.pipe.PipeSettings;
import app.camerasession.DeviceManager;
import app.threading.ThreadPools;

/**
 * Builds the capture requests of a camera graph.
 */
public final class RequestBuilderFactory {
    public final ThreadPools threads;
    public final GraphConfig config;
    public final StreamLayout layout;
    public final DeviceManager deviceManager;
    public final PipeSettings settings;

    public RequestBuilderFactory(ThreadPools threads, GraphConfig config, StreamLayout layout, DeviceManager deviceManager, PipeSettings settings) {
        this.threads = threads;
        this.config = config;
        this.layout = layout;
        this.deviceManager = deviceManager;
        this.settings = settings;
    }
}
