/*
 * Names the two core implementations and the integer each one has on the native side.
 */
package com.welvato.client.core;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum CoreVariant {
    /**
     * Core converts through these numbers in both directions, so each must stay distinct and match
     * the native library.
     */
    GO(1),
    RUST(2);


    private final int nativeValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    CoreVariant(int nativeValue) {
        this.nativeValue = nativeValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getNativeValue() {
        return this.nativeValue;
    }
}
