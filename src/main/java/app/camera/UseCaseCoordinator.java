/*
 * Holds every dependency that binding use cases to a camera needs, in final fields set by one
 * constructor. These are the pipe handle, camera registry, session tracker, still-capture control,
 * the set of controls, interop bridge, callback map, controller reference, two providers, options,
 * camera properties, shared state, session configurator, context and screen info. It has no
 * behaviour of its own.
 */
package app.camera;

import android.content.Context;

import app.core.SharedState;
import app.graphics.GradientColorStops;
import app.integration.CameraCallbackMap;
import app.integration.CameraRegistry;
import app.integration.SessionTracker;
import app.interop.InteropBridge;
import app.pipe.PipeHandle;
import app.usecase.UseCaseOptions;

import dagger.internal.DelegateFactory;
import dagger.internal.Provider;

import java.util.Set;

/**
 * Binds use cases to a camera and keeps its controls in step with them.
 */
public final class UseCaseCoordinator {
    public final PipeHandle pipe;
    public final CameraRegistry registry;
    public final GradientColorStops builder;
    public final SessionTracker sessionTracker;
    public final StillCaptureControl stillCaptureControl;
    /**
     * A raw Set, so its element type is unchecked and readers cast each control.
     */
    public final Set controls;
    public final InteropBridge interopBridge;
    public final CameraCallbackMap callbackMap;
    /**
     * A Dagger DelegateFactory lets the controller be referenced before it is built, which breaks
     * a construction cycle. Its delegate must be set before get is called, or get throws.
     */
    public final DelegateFactory controllerRef;
    /**
     * These providers defer creating the task runner and state store until get is called. Whether
     * each call returns a new or cached instance depends on how they are bound.
     */
    public final Provider taskRunnerProvider;
    public final Provider stateStoreProvider;
    public final UseCaseOptions options;
    public final CameraInfoProperties properties;
    public final SharedState sharedState;
    public final SessionConfigurator configurator;
    public final Context context;
    public final ScreenInfoSource screenInfo;

    public UseCaseCoordinator(PipeHandle pipe, CameraRegistry registry, GradientColorStops builder, SessionTracker sessionTracker, StillCaptureControl stillCaptureControl, Set controls, InteropBridge interopBridge, CameraCallbackMap callbackMap, DelegateFactory controllerRef, Provider taskRunnerProvider, Provider stateStoreProvider, UseCaseOptions options, CameraInfoProperties properties, SharedState sharedState, SessionConfigurator configurator, Context context, ScreenInfoSource screenInfo) {
        this.pipe = pipe;
        this.registry = registry;
        this.builder = builder;
        this.sessionTracker = sessionTracker;
        this.stillCaptureControl = stillCaptureControl;
        this.controls = controls;
        this.interopBridge = interopBridge;
        this.callbackMap = callbackMap;
        this.controllerRef = controllerRef;
        this.taskRunnerProvider = taskRunnerProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.options = options;
        this.properties = properties;
        this.sharedState = sharedState;
        this.configurator = configurator;
        this.context = context;
        this.screenInfo = screenInfo;
    }
}
