/*
 * Immutable bundle of a graph's state holder, its request processor and a coroutine scope. The
 * constructor stores each as given, and the class declares no behaviour of its own.
 */
package app.frames;

import app.graphimpl.GraphRequestProcessor;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reports a camera graph's parameters.
 */
public final class GraphInfoReporter {
    public final GraphStateHolder stateHolder;
    public final GraphRequestProcessor processor;
    public final CoroutineScope scope;

    public GraphInfoReporter(GraphStateHolder stateHolder, GraphRequestProcessor processor, CoroutineScope scope) {
        this.stateHolder = stateHolder;
        this.processor = processor;
        this.scope = scope;
    }
}
