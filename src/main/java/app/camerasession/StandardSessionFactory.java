/*
 * Holds threads, stream layout, graph config and variant for the regular session factory. variant
 * is 0 when built through index 4 and 1 through index 6, which is the one chosen below API 28 for
 * modes other than 1 and 2.
 */
package app.camerasession;

import app.graphimpl.StreamLayout;
import app.pipe.GraphConfig;
import app.threading.ThreadPools;

/**
 * Creates regular capture sessions (Android M, or N with variant 1).
 */
public final class StandardSessionFactory implements SessionFactory {
    public final ThreadPools threads;
    public final StreamLayout layout;
    public final GraphConfig config;
    public final int variant;

    public StandardSessionFactory(ThreadPools threads, StreamLayout layout, GraphConfig config, int variant) {
        this.threads = threads;
        this.layout = layout;
        this.config = config;
        this.variant = variant;
    }
}
