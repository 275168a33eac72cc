/*
 * Holds the seventeen objects that one camera controller works with. The graph provider builds it
 * through a new controller component, then appends it to the backend's controllers list under the
 * backend lock. Its scope, opener and session factory are the single instances held by that
 * component's DoubleCheck providers. The session factory is the one chosen for the graph's session
 * mode and API level.
 */
package app.camerasession;

import app.graphimpl.GraphRequestProcessor;
import app.graphimpl.StreamLayout;
import app.graphimpl.SurfaceUsageTracker;
import app.pipe.GraphConfig;
import app.pipe.GraphKey;
import app.pipe.PipeSettings;
import app.pipe.SurfaceRegistry;
import app.requests.RequestBuilderFactory;
import app.threading.ThreadPools;
import app.threading.TimeSource;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one camera graph on its camera: opens the device, builds sessions and sends requests.
 */
public final class GraphController {
    /**
     * A child of the pipe job named CXCP-Camera2Controller, so cancelling the pipe job also
     * cancels it.
     */
    public final CoroutineScope scope;
    public final ThreadPools threads;
    public final PipeSettings settings;
    public final GraphConfig config;
    public final GraphRequestProcessor processor;
    public final SurfaceUsageTracker surfaceTracker;
    public final DeviceOpener opener;
    public final SessionFactory sessionFactory;
    /**
     * Made fresh for each controller rather than taken from a provider.
     */
    public final RequestBuilderFactory requestFactory;
    public final CameraErrorMonitor errorMonitor;
    public final SurfaceRegistry surfaceRegistry;
    public final DeviceManager deviceManager;
    public final TimeSource timeSource;
    public final GraphKey graphKey;
    /**
     * The backend whose controllers list holds this controller once the graph has built it.
     */
    public final PipeBackend backend;
    public final StreamLayout layout;
    public final SessionHelper sessionHelper;

    public GraphController(CoroutineScope scope, ThreadPools threads, PipeSettings settings, GraphConfig config, GraphRequestProcessor processor, SurfaceUsageTracker surfaceTracker, DeviceOpener opener, SessionFactory sessionFactory, RequestBuilderFactory requestFactory, CameraErrorMonitor errorMonitor, SurfaceRegistry surfaceRegistry, DeviceManager deviceManager, TimeSource timeSource, GraphKey graphKey, PipeBackend backend, StreamLayout layout, SessionHelper sessionHelper) {
        this.scope = scope;
        this.threads = threads;
        this.settings = settings;
        this.config = config;
        this.processor = processor;
        this.surfaceTracker = surfaceTracker;
        this.opener = opener;
        this.sessionFactory = sessionFactory;
        this.requestFactory = requestFactory;
        this.errorMonitor = errorMonitor;
        this.surfaceRegistry = surfaceRegistry;
        this.deviceManager = deviceManager;
        this.timeSource = timeSource;
        this.graphKey = graphKey;
        this.backend = backend;
        this.layout = layout;
        this.sessionHelper = sessionHelper;
    }
}
