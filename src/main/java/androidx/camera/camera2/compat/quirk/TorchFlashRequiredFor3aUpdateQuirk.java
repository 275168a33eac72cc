package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;

/**
 * Device quirk: the torch must be on for 3A updates with flash.
 */
public interface TorchFlashRequiredFor3aUpdateQuirk extends Quirk {
}
