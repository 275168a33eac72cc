/*
 * Holds threads, graph config and stream layout for the factory that builds sessions from output
 * configurations. From API 28 it is chosen for every session mode except 2.
 */
package app.camerasession;

import app.graphimpl.StreamLayout;
import app.pipe.GraphConfig;
import app.threading.ThreadPools;

/**
 * Creates capture sessions from output configurations (Android P and later).
 */
public final class OutputConfigSessionFactory implements SessionFactory {
    public final ThreadPools threads;
    public final GraphConfig config;
    public final StreamLayout layout;

    public OutputConfigSessionFactory(ThreadPools threads, GraphConfig config, StreamLayout layout) {
        this.threads = threads;
        this.config = config;
        this.layout = layout;
    }
}
