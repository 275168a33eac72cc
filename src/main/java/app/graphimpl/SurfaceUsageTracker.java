/*
 * Holds a graph's stream layout, the camera controller's DelegateFactory, the surface registry and
 * a StateStream, all final. Its surfaceStream is a constructor argument, while StreamLayout's
 * field of that name is mutable and starts null.
 */
package app.graphimpl;

import app.flows.StateStream;
import app.pipe.SurfaceRegistry;

import dagger.internal.DelegateFactory;

/**
 * Follows which surfaces a camera graph's streams use.
 */
public final class SurfaceUsageTracker {
    public final StreamLayout layout;
    public final DelegateFactory cameraController;
    public final SurfaceRegistry surfaceRegistry;
    public final StateStream surfaceStream;

    public SurfaceUsageTracker(StreamLayout layout, DelegateFactory cameraController, SurfaceRegistry surfaceRegistry, StateStream surfaceStream) {
        this.layout = layout;
        this.cameraController = cameraController;
        this.surfaceRegistry = surfaceRegistry;
        this.surfaceStream = surfaceStream;
    }
}
