/*
 * Holds the layout and thread pools of the high-speed session factory, which is chosen below API
 * 28 when the graph's session mode is 1.
 */
package app.camerasession;

import app.graphimpl.StreamLayout;
import app.threading.ThreadPools;

/**
 * Creates high-speed capture sessions.
 */
public final class HighSpeedSessionFactory implements SessionFactory {
    public final StreamLayout layout;
    public final ThreadPools threads;

    public HighSpeedSessionFactory(StreamLayout layout, ThreadPools threads) {
        this.layout = layout;
        this.threads = threads;
    }
}
