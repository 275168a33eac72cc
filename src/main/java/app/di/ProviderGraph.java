package app.di;

import androidx.transition.u1_2;

import app.dispatch.DispatchTask;

import app.components.GraphComponent;

import dagger.internal.DelegateFactory;
import dagger.internal.Provider;

import app.inject.Scoping;

/**
 * Each binding is a scoped factory that receives both the context component and this graph.
 */
public final class ProviderGraph extends GraphComponent {
    public final DispatchTask owner;
    public final Provider providerB;
    public final Provider providerC;
    public final Provider providerD;
    public final DelegateFactory listE;
    public final DelegateFactory listF;
    public final DelegateFactory listG;
    public final Provider providerH;
    public final Provider providerI;
    public final Provider providerJ;
    public final Provider providerK;
    public final Provider providerL;
    public final Provider providerM;
    public final Provider providerN;
    public final Provider providerO;
    public final Provider providerP;
    public final Provider providerQ;
    public final Provider providerR;
    public final Provider providerS;

    /**
     * Every factory gets this graph before the constructor returns, so a field assigned later in
     * this body is still null if read during construction.
     */
    public ProviderGraph(ContextComponent contextComponent, DispatchTask owner) {
        this.owner = owner;
        providerB = Scoping.scoped(new u1_2(2, 2, contextComponent, this));
        providerC = Scoping.scoped(new u1_2(1, 2, contextComponent, this));
        providerD = Scoping.scoped(new u1_2(4, 2, contextComponent, this));
        // All three lists exist before any callback is attached, so factories created after this
        // point can already refer to them.
        this.listE = new DelegateFactory();
        this.listF = new DelegateFactory();
        this.listG = new DelegateFactory();
        providerH = Scoping.scoped(new u1_2(9, 2, contextComponent, this));
        // The lists receive their callbacks only here and below; until then they have none.
        DelegateFactory.setDelegate(this.listG, Scoping.scoped(new u1_2(8, 2, contextComponent, this)));
        DelegateFactory.setDelegate(this.listF, Scoping.scoped(new u1_2(7, 2, contextComponent, this)));
        providerI = Scoping.scoped(new u1_2(10, 2, contextComponent, this));
        providerJ = Scoping.scoped(new u1_2(11, 2, contextComponent, this));
        providerK = Scoping.scoped(new u1_2(6, 2, contextComponent, this));
        providerL = Scoping.scoped(new u1_2(5, 2, contextComponent, this));
        DelegateFactory.setDelegate(this.listE, Scoping.scoped(new u1_2(3, 2, contextComponent, this)));
        providerM = Scoping.scoped(new u1_2(13, 2, contextComponent, this));
        providerN = Scoping.scoped(new u1_2(14, 2, contextComponent, this));
        providerO = Scoping.scoped(new u1_2(12, 2, contextComponent, this));
        providerP = Scoping.scoped(new u1_2(15, 2, contextComponent, this));
        providerQ = Scoping.scoped(new u1_2(17, 2, contextComponent, this));
        providerR = Scoping.scoped(new u1_2(16, 2, contextComponent, this));
        providerS = Scoping.scoped(new u1_2(0, 2, contextComponent, this));
        // The graph's bindings read these under their own names; each is the field built above
        // with the index that produces it.
        backendProvider = providerB;
        metadataProvider = providerC;
        listener3AProvider = providerD;
        processorProvider = listE;
        streamGraphProvider = listF;
        cameraController = listG;
        surfaceTrackerProvider = providerH;
        captureQueueProvider = providerI;
        clockOffsetsProvider = providerJ;
        frameDispatcherProvider = providerK;
        listenersProvider = providerL;
        stateHolderProvider = providerM;
        scopeProvider = providerN;
        stateReporterProvider = providerO;
        infoReporterProvider = providerP;
        controllerStateProvider = providerQ;
        controller3AProvider = providerR;
        sessionProvider = providerS;
    }
}
