/*
 * Holds the inputs of the extension session factory: threads, graph config, stream layout, device
 * state tracker and pipe settings. The session-factory choice picks it only for session mode 2,
 * and only from API 31.
 */
package app.camerasession;

import app.graphimpl.StreamLayout;
import app.pipe.GraphConfig;
import app.pipe.PipeSettings;
import app.threading.ThreadPools;

/**
 * Creates extension capture sessions (Android S and later).
 */
public final class ExtensionSessionFactory implements SessionFactory {
    public final ThreadPools threads;
    public final GraphConfig config;
    public final StreamLayout layout;
    public final DeviceStateTracker stateTracker;
    public final PipeSettings settings;

    public ExtensionSessionFactory(ThreadPools threads, GraphConfig config, StreamLayout layout, DeviceStateTracker stateTracker, PipeSettings settings) {
        this.threads = threads;
        this.config = config;
        this.layout = layout;
        this.stateTracker = stateTracker;
        this.settings = settings;
    }
}
