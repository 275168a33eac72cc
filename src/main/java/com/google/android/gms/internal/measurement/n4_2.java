package com.google.android.gms.internal.measurement;

/**
 * A measurement payload ready to send.
 */
public final class n4_2 {
    public final Object payload;

    public n4_2(Object payload) {
        this.payload = payload;
    }
}
