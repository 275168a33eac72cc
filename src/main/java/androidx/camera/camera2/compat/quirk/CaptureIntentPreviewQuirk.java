package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;

/**
 * Device quirk: video recording must send the preview capture intent. a() tells whether it applies.
 */
public interface CaptureIntentPreviewQuirk extends Quirk {
    boolean a();
}
