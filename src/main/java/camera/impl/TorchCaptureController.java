package camera.impl;

import app.camera.b0_2;
import app.camera.g3_2;
import app.camera.u_2;
import app.camera.v_2;
import app.camera.w_2;
import app.camera.x_2;
import app.camera.z1_2;

import androidx.annotation.NonNull;
import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.camera2.compat.quirk.DeviceQuirks;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

/**
 * Keeps the capture pipeline provider and a torch value whose factory is built with this instance.
 */
public final class TorchCaptureController implements v_2 {

    public final Provider capturePipelineProvider;
    public final Lazy torchLazy;

    /**
     * Computed once at class load. It is true only when the lookup for the
     * torch-closed-after-capture quirk returns non-null.
     */
    public static final boolean torchQuirkPresent;

    public TorchCaptureController(
            @NonNull u_2 cameraProperties,
            @NonNull Provider capturePipelineImplProvider,
            @NonNull g3_2 threads,
            @NonNull z1_2 torchControl) {
        this.capturePipelineProvider = capturePipelineImplProvider;
        Intrinsics.checkNotNullParameter(cameraProperties, "cameraProperties");
        Intrinsics.checkNotNullParameter(capturePipelineImplProvider, "capturePipelineImplProvider");
        Intrinsics.checkNotNullParameter(threads, "threads");
        Intrinsics.checkNotNullParameter(torchControl, "torchControl");
        LazyKt.lazy(new w_2(cameraProperties, 1));
        Lazy lazy = LazyKt.lazy(new x_2(14, this));
        torchLazy = lazy;
    }

    @Override
    public final void a(int newValue) {
        ((b0_2) torchLazy.getValue()).getClass();
    }

    static {
        torchQuirkPresent = DeviceQuirks.INSTANCE.get(TorchIsClosedAfterImageCapturingQuirk.class) != null;
    }
}
