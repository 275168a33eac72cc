/*
 * Caps a map of string keys at maxEntries. add is synchronized, so the size check and the put
 * happen together.
 */
package caches;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom keys with at most maxEntries of them: a new key beyond that is refused, while a key
 * already there may change its value.
 */
public final class BoundedCache {
    private final int maxEntries;
    private final Map<String, String> entries = new HashMap<>();

    public BoundedCache(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    /**
     * Returns true when the pair changed what is stored.
     */
    public synchronized boolean add(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        if (entries.containsKey(key)) {
            String old = entries.get(key);
            // The same value, null included, counts as no change: add("a","1") twice gives true,
            // then false.
            if (old == null ? value == null : old.equals(value)) {
                return false;
            }
        } else if (entries.size() >= maxEntries) {
            return false;
        }
        entries.put(key, value);
        return true;
    }
}
