/*
 * Builds an insertion-ordered, unmodifiable map from a flat array of key and value slots. When a
 * builder is given, a repeated key is recorded on it and the first value kept. Without a builder,
 * the first repeat throws at once.
 */
package app.collections;

import app.di.SwitchingProvider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A read-only map built from size keys and values stored side by side. A key given twice is
 * recorded on the builder (its d), which then refuses to hand the map out.
 */
public final class ReadOnlyMap {
    public final Map entries;

    private ReadOnlyMap(Map entries) {
        this.entries = entries;
    }

    public static ReadOnlyMap create(int size, Object[] keysAndValues, SwitchingProvider builder) {
        // size * 2 is only the initial capacity of the LinkedHashMap, not a limit.
        LinkedHashMap map = new LinkedHashMap(size * 2);
        for (int index = 0; index < size; index++) {
            Object key = keysAndValues[index * 2];
            Object value = keysAndValues[index * 2 + 1];
            Object previous = map.put(key, value);
            // put returns the replaced value, so a non-null result means the key was already in
            // the map.
            if (previous != null) {
                DuplicateKey duplicate = new DuplicateKey(key, previous, value);
                if (builder == null) {
                    throw duplicate.toThrowable();
                }
                builder.d = duplicate;
                // The first value is put back, so entries a=1 then a=2 leave a=1, and the keys
                // after the repeat are still added.
                map.put(key, previous);
            }
        }
        return new ReadOnlyMap(Collections.unmodifiableMap(map));
    }
}
