package app.appmeasurement;

import android.os.Bundle;
import android.util.SparseArray;

/** Analytics measurement's persisted settings. */
public abstract class StoragePrefs {
    /** Where the last registered timestamp of each trigger source is kept. */
    public Pref uriSourcesPref;

    /** The last registered timestamp (Long) of each trigger source. */
    public abstract SparseArray readTriggerSources();

    public interface Pref {
        void store(Bundle value);
    }
}
