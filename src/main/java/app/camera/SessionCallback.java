/*
 * Reacts to a session error on a camera stage by rebuilding its session configuration and
 * signalling a reset. Kind 0 treats the stage as a ResolutionStage and the argument as the Size to
 * rebuild for. Any other kind treats them as a CaptureStage and its PendingCaptures, and tears
 * down the old surface, image pipeline and pending captures before rebuilding. Both paths push the
 * new configuration as a one-element list before calling notifyReset.
 */
package app.camera;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import app.core.CameraStage;
import app.core.CaptureStage;
import app.core.PendingCaptures;
import androidx.camera.core.impl.DeferrableSurface;
import app.pipeline.ImagePipeline;
import app.pipeline.SessionErrorListener;
import app.pipeline.SessionFault;
import app.pipeline.SessionSetup;
import app.pipeline.StageConfig;
import app.pipeline.StreamSettings;

import androidx.camera.core.impl.utils.Threads;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SessionCallback implements SessionErrorListener {
    public final int kind;
    public final CameraStage stage;
    public final Object argument;

    public SessionCallback(CameraStage cameraStage, Object argument, int kind) {
        this.kind = kind;
        this.stage = cameraStage;
        this.argument = argument;
    }

    @Override // SessionErrorListener
    public final void onError(SessionSetup sessionSetup, SessionFault sessionFault) {
        switch (this.kind) {
            case 0:
                ResolutionStage resolutionStage = (ResolutionStage) this.stage;
                Size size = (Size) this.argument;
                Intrinsics.checkNotNullParameter(sessionSetup, "<unused var>");
                Intrinsics.checkNotNullParameter(sessionFault, "<unused var>");
                resolutionStage.updateSessionConfigs(CollectionsKt.listOf(resolutionStage.buildPipeline(size).build()));
                resolutionStage.notifyReset();
                return;
            default:
                CaptureStage captureStage = (CaptureStage) this.stage;
                PendingCaptures pendingCaptures = (PendingCaptures) this.argument;
                // A stage no longer attached to a camera has nothing to rebuild, so the error is
                // ignored.
                if (captureStage.getAttachedCamera() == null) {
                    return;
                }
                // The teardown below touches stage state owned by the main thread; checkMainThread
                // throws when called from any other thread.
                Threads.checkMainThread();
                DeferrableSurface deferredSurface = captureStage.deferredSurface;
                // Each resource is closed and its field set to null, so a later error does not
                // close it a second time.
                if (deferredSurface != null) {
                    deferredSurface.close();
                    captureStage.deferredSurface = null;
                }
                ImagePipeline imagePipeline = captureStage.imagePipeline;
                if (imagePipeline != null) {
                    imagePipeline.close();
                    captureStage.imagePipeline = null;
                }
                // Pending captures are cancelled before the pipeline is cleared, so none is left
                // waiting on a pipeline that no longer exists.
                pendingCaptures.cancelAll();
                captureStage.clearPipeline();
                StageConfig currentConfig = (StageConfig) captureStage.currentConfig;
                StreamSettings attachedSettings = captureStage.attachedSettings;
                Objects.requireNonNull(attachedSettings);
                // The new builder is kept in sessionBuilder for later updates; attachedSettings
                // must already be set, or requireNonNull throws before anything is rebuilt.
                Object config = (captureStage.sessionBuilder = captureStage.createPipeline(currentConfig, attachedSettings)).build();
                ArrayList list = new ArrayList(1);
                Objects.requireNonNull(config);
                list.add(config);
                captureStage.updateSessionConfigs(Collections.unmodifiableList(list));
                captureStage.notifyReset();
                return;
        }
    }
}
