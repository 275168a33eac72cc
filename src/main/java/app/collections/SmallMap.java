package app.collections;

import androidx.collection.ArrayMap;

/**
 * A map for few entries (androidx.collection.ArrayMap).
 */
public class SmallMap extends ArrayMap {
    public SmallMap(int capacity) {
        super(capacity);
    }
}
