/*
 * Holds a request processor, metadata, controller state and 3A listener, all final and fixed by
 * the constructor.
 */
package app.graphimpl;

import app.pipe.MetadataSource;

/**
 * Runs a camera graph's 3A (auto exposure, focus, white balance); DEFAULT_RESULT is what a 3A
 * request gives when nothing was asked.
 */
public final class ThreeAController {
    public final GraphRequestProcessor processor;
    public final MetadataSource metadata;
    public final ControllerState controllerState;
    public final ThreeAListener listener3A;

    public ThreeAController(GraphRequestProcessor processor, MetadataSource metadata, ControllerState controllerState, ThreeAListener listener3A) {
        this.processor = processor;
        this.metadata = metadata;
        this.controllerState = controllerState;
        this.listener3A = listener3A;
    }

    /**
     * Compared by identity: a fresh Object equals nothing else, so it can't be mistaken for a real
     * result.
     */
    public static final Object DEFAULT_RESULT = new Object();
}
