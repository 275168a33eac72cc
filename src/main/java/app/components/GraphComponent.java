/*
 * Every field is read by kind 2 providers from their d. config supplies the graph's key and
 * config.
 */
package app.components;

import app.holders.ConfigHolder;

import dagger.internal.DelegateFactory;
import dagger.internal.Provider;

/**
 * The bindings of one camera graph, under the names its switching providers read them by.
 */
public abstract class GraphComponent {
    public ConfigHolder config;
    public Provider sessionProvider;
    public Provider metadataProvider;
    public Provider backendProvider;
    public Provider processorProvider;
    public Provider listener3AProvider;
    public Provider listenersProvider;
    public Provider frameDispatcherProvider;
    public Provider streamGraphProvider;
    /**
     * A DelegateFactory, so the stream layout can hold a reference to the controller before the
     * controller is built, since the controller in turn reads the layout.
     */
    public DelegateFactory cameraController;
    public Provider surfaceTrackerProvider;
    public Provider captureQueueProvider;
    public Provider clockOffsetsProvider;
    public Provider stateReporterProvider;
    public Provider stateHolderProvider;
    public Provider scopeProvider;
    public Provider infoReporterProvider;
    public Provider controller3AProvider;
    public Provider controllerStateProvider;
}
