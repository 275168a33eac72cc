package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;

/**
 * Device quirk: image capture fails with auto flash.
 */
public interface ImageCaptureFailWithAutoFlashQuirk extends Quirk {
}
