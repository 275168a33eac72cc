/*
 * Declares three capture session kinds and exposes them as an EnumEntries list, built once from
 * values() when the class loads.
 */
package app.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CaptureSessionType {
    SESSION_CONFIG,
    DEFAULT,
    CAMERA2_CAMERA_CONTROL;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
