/*
 * Chooses a capture-intent override from the request template, based on two device quirks captured
 * once at construction. The preview flag is set by scanning the CaptureIntentPreviewQuirk entries.
 * The snapshot flag comes from the quirk container's a check. getCaptureOptions then returns a
 * one-entry map, or an empty one, so the rest of the pipeline can merge it into the request.
 */
package camera.impl;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;
import androidx.camera.camera2.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import d0.RequestTemplate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import camerax.s1_2;

/**
 * Quirk wrapper to send the correct {@link CaptureRequest#CONTROL_CAPTURE_INTENT} based on
 * present quirks.
 *
 */
public final class CaptureIntentOptions implements CaptureOptionsProvider {

    /**
     * Value sent for video-snapshot templates. Note that 2 equals Camera2's
     * CameraMetadata.CONTROL_CAPTURE_INTENT_STILL_CAPTURE.
     */
    private static int CONTROL_CAPTURE_INTENT_SNAPSHOT = 2;
    /**
     * Value sent for record templates; 1 equals Camera2's
     * CameraMetadata.CONTROL_CAPTURE_INTENT_PREVIEW.
     */
    private static int CONTROL_CAPTURE_INTENT_PREVIEW = 1;
    public final boolean hasPreviewIntentQuirk;
    public final boolean hasSnapshotIntentQuirk;

    public CaptureIntentOptions(@NonNull s1_2 quirks) {
        // Throws at once on a null quirk container rather than failing later in the scan.
        Intrinsics.checkNotNullParameter(quirks, "quirks");
        // 1. Preview intent quirk
        boolean hasPreviewIntentQuirk2 = false;
        // One preview-intent quirk reporting workaroundByCaptureIntentPreview() true is enough, and
        // the loop stops there.
        ArrayList previewIntentQuirks = quirks.c(CaptureIntentPreviewQuirk.class);
        Iterator it = previewIntentQuirks.iterator();
        while (it.hasNext()) {
            if (((CaptureIntentPreviewQuirk) it.next()).workaroundByCaptureIntentPreview()) {
                hasPreviewIntentQuirk2 = true;
                break;
            }
        }
        // 2. Snapshot intent quirk
        boolean hasSnapshotIntentQuirk2 = quirks.a(
                ImageCaptureFailedForVideoSnapshotQuirk.class);

        // Both flags are fixed here, so every later getCaptureOptions call on this instance gives
        // the same answer for a given template.
        this.hasPreviewIntentQuirk = hasPreviewIntentQuirk2;
        this.hasSnapshotIntentQuirk = hasSnapshotIntentQuirk2;
    }

    @Override
    public final @NonNull
    Map getCaptureOptions(RequestTemplate config) {
        // A null template means no overrides.
        if (config == null) {
            return MapsKt.emptyMap();
        }

        // For example, TEMPLATE_RECORD (3) with the preview quirk present yields
        // {CONTROL_CAPTURE_INTENT: 1}. The record and video-snapshot templates differ, so at most
        // one branch can match.
        if (config.a == CameraDevice.TEMPLATE_RECORD && hasPreviewIntentQuirk) {
            return MapsKt.mapOf(
                    new Pair(
                            CaptureRequest.CONTROL_CAPTURE_INTENT,
                            CONTROL_CAPTURE_INTENT_PREVIEW));
        }

        if (config.a == CameraDevice.TEMPLATE_VIDEO_SNAPSHOT && hasSnapshotIntentQuirk) {
            return MapsKt.mapOf(
                    new Pair(
                            CaptureRequest.CONTROL_CAPTURE_INTENT,
                            CONTROL_CAPTURE_INTENT_SNAPSHOT));
        }
        // Other templates, or a matching template whose quirk is absent, get an empty map, which
        // leaves the intent chosen by the template in place.
        return MapsKt.emptyMap();
    }
}
