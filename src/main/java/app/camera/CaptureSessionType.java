package app.camera;

import app.encoders.EntriesFactory;

public enum CaptureSessionType {
    SESSION_CONFIG,
    DEFAULT,
    CAMERA2_CAMERA_CONTROL;
    /**
     * Built once from values(), in declaration order.
     */
    private static final app.enums.EntryList ENTRIES = EntriesFactory.create(values());
    public static app.enums.EntryList getEntries() {
        return ENTRIES;
    }
}
