/*
 * Reaches the measurement state through the public Host field e, so e has to be set before e.state
 * is read.
 */
package com.google.android.gms.measurement.internal;

import app.appmeasurement.MeasurementState;

/** Thin declaration of the analytics measurement service that runs in Play services: its host's state. */
public abstract class AppMeasurementDynamiteService {
    public Host e;

    public static final class Host {
        public MeasurementState state;
    }
}
