package x;

import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.Quirk;

/**
 * The device quirks CameraX knows for this device, by class: a is get.
 */
public final class b_2 {
    private b_2() {
    }

    /** The quirk of that class that this device has, or null. */
    public static <T extends Quirk> T a(Class<T> quirkClass) {
        return DeviceQuirks.INSTANCE.get(quirkClass);
    }
}
