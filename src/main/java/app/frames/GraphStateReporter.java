/*
 * Immutable bundle of the same three parts: state holder, request processor and coroutine scope.
 * Each is stored unchanged by the constructor, and the class defines no methods.
 */
package app.frames;

import app.graphimpl.GraphRequestProcessor;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reports a camera graph's state.
 */
public final class GraphStateReporter {
    public final GraphStateHolder stateHolder;
    public final GraphRequestProcessor processor;
    public final CoroutineScope scope;

    public GraphStateReporter(GraphStateHolder stateHolder, GraphRequestProcessor processor, CoroutineScope scope) {
        this.stateHolder = stateHolder;
        this.processor = processor;
        this.scope = scope;
    }
}
