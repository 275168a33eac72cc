/*
 * Holds the provider for the capture pipeline and a lazily created CapturePipelineImpl made
 * through OwnerSupplier with this instance. Kotlin's default lazy is synchronized, so the
 * implementation is created at most once, on first use. setTemplate is what forces that creation.
 * torchQuirkPresent is computed once, at class initialization, from the global DeviceQuirks
 * registry.
 */
package camera.impl;

import app.camera.CameraInfoProperties;
import app.camera.CapturePipeline;
import app.camera.CapturePipelineImpl;
import app.camera.OwnerSupplier;
import app.camera.PropertySupplier;
import app.camera.TaskRunner;
import app.camera.TorchController;

import androidx.annotation.NonNull;
import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.camera2.compat.quirk.DeviceQuirks;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

/**
 * Keeps the capture pipeline provider and the capture pipeline it gives, made lazily with this instance.
 */
public final class TorchCaptureController implements CapturePipeline {

    public final Provider capturePipelineProvider;
    public final Lazy capturePipelineImpl;

    public static final boolean torchQuirkPresent;

    public TorchCaptureController(
            @NonNull CameraInfoProperties cameraProperties,
            @NonNull Provider capturePipelineImplProvider,
            @NonNull TaskRunner threads,
            @NonNull TorchController torchControl) {
        // The provider is stored before the null checks, but a null argument still throws before
        // the constructor returns.
        this.capturePipelineProvider = capturePipelineImplProvider;
        Intrinsics.checkNotNullParameter(cameraProperties, "cameraProperties");
        Intrinsics.checkNotNullParameter(capturePipelineImplProvider, "capturePipelineImplProvider");
        Intrinsics.checkNotNullParameter(threads, "threads");
        Intrinsics.checkNotNullParameter(torchControl, "torchControl");
        LazyKt.lazy(new PropertySupplier(cameraProperties, 1));
        capturePipelineImpl = LazyKt.lazy(new OwnerSupplier(14, this));
    }

    @Override
    public final void setTemplate(int newValue) {
        ((CapturePipelineImpl) capturePipelineImpl.getValue()).getClass();
    }

    static {
        // True only when the registry returns a TorchIsClosedAfterImageCapturingQuirk for this
        // device.
        torchQuirkPresent = DeviceQuirks.INSTANCE.get(TorchIsClosedAfterImageCapturingQuirk.class) != null;
    }
}
