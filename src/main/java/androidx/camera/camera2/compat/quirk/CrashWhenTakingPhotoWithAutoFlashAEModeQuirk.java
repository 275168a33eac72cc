package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;

/**
 * Device quirk: taking a photo with the auto-flash exposure mode crashes.
 */
public interface CrashWhenTakingPhotoWithAutoFlashAEModeQuirk extends Quirk {
}
