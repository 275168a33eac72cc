/*
 * Gathers the parts of one camera graph in final fields: configuration and metadata, request
 * processing, stream and surface layout, frame and capture handling, status and state reporting, a
 * coroutine scope and 3A control. Because every field is final and set only by the constructor,
 * each part must exist before the session is built, and the session never swaps one out
 * afterwards.
 */
package app.graphimpl;

import app.frames.CaptureQueue;
import app.frames.FrameDispatcher;
import app.frames.GraphInfoReporter;
import app.frames.GraphStateHolder;
import app.frames.GraphStateReporter;
import app.pipe.GraphConfig;
import app.pipe.GraphKey;
import app.pipe.MetadataSource;
import app.camerasession.CameraStatusMonitor;
import app.camerasession.GraphController;

import kotlinx.coroutines.CoroutineScope;

/**
 * A camera graph, as its users see it.
 */
public final class GraphSession {
    public final GraphConfig config;
    public final MetadataSource metadata;
    public final GraphRequestProcessor processor;
    /**
     * Two processors of the same type; this class gives them no different roles.
     */
    public final GraphRequestProcessor secondProcessor;
    public final StreamLayout layout;
    /**
     * SurfaceUsageTracker also takes a StreamLayout, and ThreeAController takes a
     * GraphRequestProcessor and the ThreeAListener type the processor also holds.
     */
    public final SurfaceUsageTracker surfaceTracker;
    public final GraphController controller;
    public final FrameDispatcher frameDispatcher;
    public final CaptureQueue captureQueue;
    public final CameraStatusMonitor statusMonitor;
    public final GraphKey graphKey;
    public final GraphStateReporter stateReporter;
    public final GraphInfoReporter infoReporter;
    public final GraphStateHolder stateHolder;
    public final CoroutineScope scope;
    public final ThreeAController controller3A;

    /**
     * Stores all sixteen arguments unchanged; none is checked, so a null argument stays null in
     * its field.
     */
    public GraphSession(GraphConfig config, MetadataSource metadata, GraphRequestProcessor processor, GraphRequestProcessor secondProcessor, StreamLayout layout, SurfaceUsageTracker surfaceTracker, GraphController controller, FrameDispatcher frameDispatcher, CaptureQueue captureQueue, CameraStatusMonitor statusMonitor, GraphKey graphKey, GraphStateReporter stateReporter, GraphInfoReporter infoReporter, GraphStateHolder stateHolder, CoroutineScope scope, ThreeAController controller3A) {
        this.config = config;
        this.metadata = metadata;
        this.processor = processor;
        this.secondProcessor = secondProcessor;
        this.layout = layout;
        this.surfaceTracker = surfaceTracker;
        this.controller = controller;
        this.frameDispatcher = frameDispatcher;
        this.captureQueue = captureQueue;
        this.statusMonitor = statusMonitor;
        this.graphKey = graphKey;
        this.stateReporter = stateReporter;
        this.infoReporter = infoReporter;
        this.stateHolder = stateHolder;
        this.scope = scope;
        this.controller3A = controller3A;
    }
}
