/*
 * Holds one camera's use-case bindings as public fields, so that generated switching providers can
 * read each dependency directly off the component. The two abstract methods are the component's
 * direct accessors for a ZoomCompat and a SessionConfigSource.
 */
package app.di;

import app.compat.ZoomCompat;
import app.config.CameraConfigModule;
import app.graphics.GradientColorStops;
import app.support.SessionConfigSource;

import dagger.internal.DelegateFactory;
import dagger.internal.Provider;

/**
 * The bindings of one camera's use-case component, under the names its switching providers read
 * them by.
 */
public abstract class UseCaseComponent {
    public CameraConfigModule module;
    /**
     * Dagger's DelegateFactory lets providers in a dependency cycle hold this binding before its
     * delegate is assigned. Calling get only works after that assignment.
     */
    public DelegateFactory controllerRef;
    public GradientColorStops auxiliaryData;
    /**
     * These are raw Dagger Provider types, so each get returns Object and the reading provider
     * casts it to the type it needs.
     */
    public Provider coordinatorProvider;
    public Provider stateStoreProvider;
    public Provider eventSinkProvider;
    public Provider taskRunnerProvider;
    public Provider callbackMapProvider;
    public Provider sessionTrackerProvider;
    public Provider stillCaptureControlProvider;
    public Provider exposureControlProvider;
    public Provider flashControllerProvider;
    public Provider focusControllerProvider;
    public Provider autoExposureControlProvider;
    public Provider flashModeControlProvider;
    public Provider torchControllerProvider;
    public Provider videoUsageTrackerProvider;
    public Provider zoomControllerProvider;
    public Provider interopBridgeProvider;
    public Provider optionsProvider;
    public Provider propertiesProvider;
    public Provider sessionConfiguratorProvider;
    public Provider metadataProvider;
    public Provider quirksSourceProvider;
    public Provider outputSizesProvider;
    public Provider streamMapProvider;
    public Provider streamMapHelperProvider;
    public Provider requestListenerProvider;
    public Provider exposureCompatProvider;
    public Provider compatProvider;
    public Provider controlsBundleProvider;
    public Provider stateTrackerProvider;
    public Provider captureOptionsProvider;
    public Provider cameraIdProvider;

    public abstract ZoomCompat zoomCompat();

    public abstract SessionConfigSource sessionConfigSource();
}
