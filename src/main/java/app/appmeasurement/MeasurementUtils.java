package app.appmeasurement;

import android.os.Bundle;

/** Analytics measurement's helpers. */
public abstract class MeasurementUtils {
    /** Builds an event; a name or parameters that are not allowed give IllegalArgumentException. */
    public abstract EventRecord createEvent(String name, Bundle params, String origin, long timestamp, boolean fromConditional);
}
