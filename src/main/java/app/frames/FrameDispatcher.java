/*
 * GraphListener carrying a stream layout, a capture queue and a realtime flag, all fixed at
 * construction. It declares no methods, so any listener behaviour comes from GraphListener itself.
 */
package app.frames;

import app.graphimpl.StreamLayout;
import app.pipe.GraphListener;

/**
 * Hands a camera graph's frames to their streams; realtime says whether frame times are realtime.
 */
public final class FrameDispatcher implements GraphListener {
    public final StreamLayout layout;
    public final CaptureQueue captureQueue;
    public final boolean realtime;

    /**
     * The constructor stores its arguments as given, with no null checks.
     */
    public FrameDispatcher(StreamLayout layout, CaptureQueue captureQueue, boolean realtime) {
        this.layout = layout;
        this.captureQueue = captureQueue;
        this.realtime = realtime;
    }
}
