/*
 * Holds, in final fields fixed at construction, the sources a camera's details are read from.
 * Controls reach it two ways: four through ControlsBundle and the focus controller directly.
 * CameraQuirksSource also takes an OutputSizes, so output sizes appear both as a field here and as
 * an input of the quirks source.
 */
package app.integration;

import app.camera.CameraInfoProperties;
import app.camera.FocusController;
import app.camera.SessionStateTracker;
import app.capture.CaptureOptions;
import app.compat.OutputSizes;
import app.config.CameraConfigModule;
import app.graphics.GradientColorStops;
import app.quirks.CameraQuirksSource;
import app.usecase.UseCaseOptions;

/**
 * A camera's details as CameraX asks for them.
 */
public final class CameraDetails {
    public final CameraInfoProperties properties;
    public final CameraConfigModule module;
    public final CameraCallbackMap callbackMap;
    public final ControlsBundle controlsBundle;
    public final SessionStateTracker stateTracker;
    public final FocusController focusController;
    public final CameraQuirksSource quirksSource;
    public final UseCaseOptions options;
    public final OutputSizes outputSizes;
    public final CaptureOptions captureOptions;
    /**
     * A GradientColorStops; its no-argument form carries null components and a false flag.
     */
    public final GradientColorStops auxiliaryData;

    /**
     * Stores each of the eleven arguments unchanged, without null checks.
     */
    public CameraDetails(CameraInfoProperties properties, CameraConfigModule module, CameraCallbackMap callbackMap, ControlsBundle controlsBundle, SessionStateTracker stateTracker, FocusController focusController, CameraQuirksSource quirksSource, UseCaseOptions options, OutputSizes outputSizes, CaptureOptions captureOptions, GradientColorStops auxiliaryData) {
        this.properties = properties;
        this.module = module;
        this.callbackMap = callbackMap;
        this.controlsBundle = controlsBundle;
        this.stateTracker = stateTracker;
        this.focusController = focusController;
        this.quirksSource = quirksSource;
        this.options = options;
        this.outputSizes = outputSizes;
        this.captureOptions = captureOptions;
        this.auxiliaryData = auxiliaryData;
    }
}
