/*
 * Builds a dependency component with one provider per binding, each keyed by an integer id and
 * tied back to this component. It then publishes them through the fields inherited from
 * PipeComponent. Most providers come from ComponentProviders.create. Two are ScopedProvider
 * instances whose delegate is a CodedValue and whose instance starts at the UNINITIALIZED marker.
 * The inherited fields are assigned only after every provider exists. getContext supplies the
 * Android Context held inside the wrapper passed to the constructor.
 */
package app.di;

import android.content.Context;

import app.components.PipeComponent;

import app.common.CodedValue;

import app.context.ContextHolder;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.inject.ScopedProvider;

import app.support.ComponentProviders;

import app.wrapper.WrapperHolder;

import com.google.android.material.datepicker.n_2;

public final class ContextComponent extends PipeComponent {
    public final ContextComponent self;
    /**
     * Its value must be a ContextHolder, because getContext casts it without checking.
     */
    public final WrapperHolder fontRequest;
    public final n_2 fontOptions;
    public final Provider jobBinding;
    public final Provider providerE;
    public final Provider threadsBinding;
    public final Provider cameraManagerBinding;
    public final Provider providerH;
    public final Provider providerI;
    public final Provider providerJ;
    public final Provider providerK;
    public final Provider providerL;
    public final Provider timeSourceBinding;
    public final Provider stateTrackerBinding;
    public final Provider settingsBinding;
    public final Provider deviceManagerBinding;
    public final Provider providerQ;
    public final Provider statusMonitorBinding;
    public final Provider providerS;
    public final Provider providerT;
    public final Provider errorMonitorBinding;
    public final CodedValue providerV;
    public final Provider backendsBinding;
    public final Provider providerX;
    public final Provider contextBinding;
    public final Provider surfaceRegistryBinding;
    public final Provider sessionHelperBinding;

    public ContextComponent(WrapperHolder fontRequest, n_2 n2) {
        // Marker placed in each scoped provider's instance field to show that no instance has been
        // stored yet.
        Object unset = ScopedProvider.UNINITIALIZED;
        this.self = this;
        this.fontRequest = fontRequest;
        this.fontOptions = n2;
        // Ids do not follow field order; for example, jobBinding uses id 1 and providerE uses id
        // 0. Changing an id changes which binding a field supplies, not just its position.
        jobBinding = ComponentProviders.create(this, 1);
        providerE = ComponentProviders.create(this, 0);
        threadsBinding = ComponentProviders.create(this, 5);
        // The CodedValue pairs id 7 with this component and becomes the delegate of a
        // ScopedProvider. It is built by hand here, unlike the neighbouring fields that come from
        // ComponentProviders.create.
        CodedValue source = new CodedValue(7, 4, this);
        ScopedProvider scoped = new ScopedProvider();
        scoped.instance = unset;
        scoped.delegate = source;
        cameraManagerBinding = scoped;
        providerH = ComponentProviders.create(this, 8);
        providerI = ComponentProviders.create(this, 9);
        providerJ = ComponentProviders.create(this, 10);
        providerK = ComponentProviders.create(this, 6);
        providerL = ComponentProviders.create(this, 12);
        timeSourceBinding = ComponentProviders.create(this, 13);
        stateTrackerBinding = ComponentProviders.create(this, 11);
        settingsBinding = ComponentProviders.create(this, 17);
        deviceManagerBinding = ComponentProviders.create(this, 16);
        // Same pattern as the camera manager binding, but with id 18.
        CodedValue source1 = new CodedValue(18, 4, this);
        ScopedProvider scoped1 = new ScopedProvider();
        scoped1.instance = unset;
        scoped1.delegate = source1;
        providerQ = scoped1;
        statusMonitorBinding = ComponentProviders.create(this, 19);
        providerS = ComponentProviders.create(this, 15);
        providerT = ComponentProviders.create(this, 20);
        errorMonitorBinding = ComponentProviders.create(this, 14);
        // Unlike cameraManagerBinding and Q, V is the bare CodedValue with no scoping wrapper.
        providerV = new CodedValue(4, 4, this);
        backendsBinding = ComponentProviders.create(this, 3);
        providerX = ComponentProviders.create(this, 2);
        contextBinding = ComponentProviders.create(this, 21);
        surfaceRegistryBinding = ComponentProviders.create(this, 22);
        sessionHelperBinding = ComponentProviders.create(this, 23);
        // The bindings of the graphs below read these under their own names, each the provider
        // built above with the id of that binding.
        jobProvider = jobBinding;
        threadsProvider = threadsBinding;
        cameraManagerProvider = cameraManagerBinding;
        errorMonitorProvider = errorMonitorBinding;
        timeSourceProvider = timeSourceBinding;
        stateTrackerProvider = stateTrackerBinding;
        settingsProvider = settingsBinding;
        deviceManagerProvider = deviceManagerBinding;
        statusMonitorProvider = statusMonitorBinding;
        backendsProvider = backendsBinding;
        contextProvider = contextBinding;
        surfaceRegistryProvider = surfaceRegistryBinding;
        sessionHelperProvider = sessionHelperBinding;
    }

    /**
     * Unwraps the ContextHolder kept in fontRequest. checkNotNullFromProvides throws if its
     * context is null, so callers never receive null.
     */
    public final Context getContext() {
        Context context = ((ContextHolder) this.fontRequest.value).context;
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}
