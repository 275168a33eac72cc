/*
 * Builds the per-owner graph of scoped providers, each a SwitchingProvider keyed by an index from
 * 0 to 17 and holding both the ContextComponent and this graph. Three bindings (processor, stream
 * graph and camera controller) are DelegateFactory placeholders. They are created empty and filled
 * in later, so providers built in between can already hold references to them. Once every provider
 * exists, each is published through the matching field inherited from GraphComponent. The owner
 * DispatchTask is stored unchanged as a final field.
 */
package app.di;


import app.dispatch.DispatchTask;

import app.components.GraphComponent;

import dagger.internal.DelegateFactory;
import dagger.internal.Provider;

import app.inject.Scoping;

public final class ProviderGraph extends GraphComponent {
    public final DispatchTask owner;
    public final Provider backendBinding;
    public final Provider metadataBinding;
    public final Provider listener3ABinding;
    public final DelegateFactory processorBinding;
    public final DelegateFactory streamGraphBinding;
    public final DelegateFactory cameraControllerBinding;
    public final Provider surfaceTrackerBinding;
    public final Provider captureQueueBinding;
    public final Provider clockOffsetsBinding;
    public final Provider frameDispatcherBinding;
    public final Provider listenersBinding;
    public final Provider stateHolderBinding;
    public final Provider scopeBinding;
    public final Provider stateReporterBinding;
    public final Provider infoReporterBinding;
    public final Provider controllerStateBinding;
    public final Provider controller3ABinding;
    public final Provider sessionBinding;

    /**
     * The ContextComponent must already be fully constructed, since every SwitchingProvider here
     * keeps a reference to it alongside this graph.
     */
    public ProviderGraph(ContextComponent contextComponent, DispatchTask owner) {
        this.owner = owner;
        // Indices do not follow construction order; for example, backend is index 2 and metadata
        // is index 1. Every provider is built with 2 as its second argument and wrapped by
        // Scoping.scoped.
        backendBinding = Scoping.scoped(new SwitchingProvider(2, 2, contextComponent, this));
        metadataBinding = Scoping.scoped(new SwitchingProvider(1, 2, contextComponent, this));
        listener3ABinding = Scoping.scoped(new SwitchingProvider(4, 2, contextComponent, this));
        // All three factories exist before any delegate is set, so factories created after this
        // point can already refer to them.
        this.processorBinding = new DelegateFactory();
        this.streamGraphBinding = new DelegateFactory();
        this.cameraControllerBinding = new DelegateFactory();
        // Calling get on any of the three factories before its setDelegate below would find no
        // delegate, so nothing built in between may be resolved during construction.
        surfaceTrackerBinding = Scoping.scoped(new SwitchingProvider(9, 2, contextComponent, this));
        // The three receive their delegates only here and below; until then they have none.
        DelegateFactory.setDelegate(this.cameraControllerBinding, Scoping.scoped(new SwitchingProvider(8, 2, contextComponent, this)));
        // DelegateFactory.setDelegate rejects a second delegate, so each of the three factories
        // must be given one exactly once.
        DelegateFactory.setDelegate(this.streamGraphBinding, Scoping.scoped(new SwitchingProvider(7, 2, contextComponent, this)));
        captureQueueBinding = Scoping.scoped(new SwitchingProvider(10, 2, contextComponent, this));
        clockOffsetsBinding = Scoping.scoped(new SwitchingProvider(11, 2, contextComponent, this));
        frameDispatcherBinding = Scoping.scoped(new SwitchingProvider(6, 2, contextComponent, this));
        listenersBinding = Scoping.scoped(new SwitchingProvider(5, 2, contextComponent, this));
        // The processor factory is filled last of the three, after capture queue, clock offsets,
        // frame dispatcher and listeners already exist.
        DelegateFactory.setDelegate(this.processorBinding, Scoping.scoped(new SwitchingProvider(3, 2, contextComponent, this)));
        stateHolderBinding = Scoping.scoped(new SwitchingProvider(13, 2, contextComponent, this));
        scopeBinding = Scoping.scoped(new SwitchingProvider(14, 2, contextComponent, this));
        stateReporterBinding = Scoping.scoped(new SwitchingProvider(12, 2, contextComponent, this));
        infoReporterBinding = Scoping.scoped(new SwitchingProvider(15, 2, contextComponent, this));
        controllerStateBinding = Scoping.scoped(new SwitchingProvider(17, 2, contextComponent, this));
        controller3ABinding = Scoping.scoped(new SwitchingProvider(16, 2, contextComponent, this));
        // Session takes index 0 and is created last, after every other binding of this graph
        // exists.
        sessionBinding = Scoping.scoped(new SwitchingProvider(0, 2, contextComponent, this));
        // The graph's bindings read these under their own names; each is the field built above
        // with the index that produces it.
        backendProvider = backendBinding;
        metadataProvider = metadataBinding;
        listener3AProvider = listener3ABinding;
        processorProvider = processorBinding;
        streamGraphProvider = streamGraphBinding;
        // This is the only inherited field without the Provider suffix, and it receives the
        // DelegateFactory itself rather than its delegate.
        cameraController = cameraControllerBinding;
        surfaceTrackerProvider = surfaceTrackerBinding;
        captureQueueProvider = captureQueueBinding;
        clockOffsetsProvider = clockOffsetsBinding;
        frameDispatcherProvider = frameDispatcherBinding;
        listenersProvider = listenersBinding;
        stateHolderProvider = stateHolderBinding;
        scopeProvider = scopeBinding;
        stateReporterProvider = stateReporterBinding;
        infoReporterProvider = infoReporterBinding;
        controllerStateProvider = controllerStateBinding;
        controller3AProvider = controller3ABinding;
        sessionProvider = sessionBinding;
    }
}
