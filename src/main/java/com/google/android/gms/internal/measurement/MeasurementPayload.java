/*
 * Holds one untyped payload, set at construction and never replaced.
 */
package com.google.android.gms.internal.measurement;

/**
 * A measurement payload ready to send.
 */
public final class MeasurementPayload {
    public final Object payload;

    public MeasurementPayload(Object payload) {
        this.payload = payload;
    }
}
