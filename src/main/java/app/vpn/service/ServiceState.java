package app.vpn.service;

import app.encoders.EnumSupport;

/**
 * Declaration order fixes the ordinals and the order of values(); reordering changes both.
 */
public enum ServiceState {
    START,
    PENDING,
    STOP;

    private static final gg.EnumEntries $ENTRIES = EnumSupport.entriesOf(values());

    private ServiceState() {
    }
}
