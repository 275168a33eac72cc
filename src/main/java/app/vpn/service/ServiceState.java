/*
 * Lists three states, START, PENDING and STOP, and builds Kotlin's EnumEntries list from values().
 */
package app.vpn.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceState {
    START,
    PENDING,
    STOP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private ServiceState() {
    }
}
