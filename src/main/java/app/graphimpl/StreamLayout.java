/*
 * Keeps a camera graph's metadata, config and id generator, and reaches the camera controller
 * through a Dagger DelegateFactory, a provider whose delegate is set after construction.
 */
package app.graphimpl;

import app.flows.StateStream;
import app.ids.IdGenerator;
import app.pipe.GraphConfig;
import app.pipe.MetadataSource;
import app.pipe.StreamGraphView;

import dagger.internal.DelegateFactory;

/**
 * The streams of a camera graph. LOCK guards their layout; surfaceStream follows their surfaces.
 */
public final class StreamLayout implements StreamGraphView {
    public final MetadataSource metadata;
    public final GraphConfig config;
    public final IdGenerator idGenerator;
    public final DelegateFactory cameraController;

    public StreamLayout(MetadataSource metadata, GraphConfig config, IdGenerator idGenerator, DelegateFactory cameraController) {
        this.metadata = metadata;
        this.config = config;
        this.idGenerator = idGenerator;
        this.cameraController = cameraController;
    }

    /**
     * Static, so one monitor is shared by every StreamLayout instance rather than one per graph.
     */
    public static final Object LOCK = new Object();
    /**
     * Neither final nor set by the constructor, so it stays null until assigned.
     */
    public StateStream surfaceStream;
}
