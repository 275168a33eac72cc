/*
 * Holds a camera-info object together with two size-related device quirks. Both quirks are looked
 * up once, in the constructor, from the global DeviceQuirks registry.
 */
package camera.impl;

import androidx.annotation.NonNull;
import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.compat.quirk.ExtraSupportedOutputSizeQuirk;

import d0.r_2;

public final class CameraQuirks {

    public final r_2 cameraInfo;
    public final ExcludedSupportedSizesQuirk excludedSizesQuirk;
    public final ExtraSupportedOutputSizeQuirk extraOutputSizeQuirk;

    public CameraQuirks(@NonNull r_2 cameraInfo) {
        this.cameraInfo = cameraInfo;
        // Either lookup yields null when the device lacks that quirk, so readers must null-check
        // both fields.
        excludedSizesQuirk = DeviceQuirks.INSTANCE.get(ExcludedSupportedSizesQuirk.class);
        extraOutputSizeQuirk = DeviceQuirks.INSTANCE.get(ExtraSupportedOutputSizeQuirk.class);
    }
}
