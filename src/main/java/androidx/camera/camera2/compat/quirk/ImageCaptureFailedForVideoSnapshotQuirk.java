package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;

/**
 * Device quirk: image capture fails for the video-snapshot template.
 */
public interface ImageCaptureFailedForVideoSnapshotQuirk extends Quirk {
}
