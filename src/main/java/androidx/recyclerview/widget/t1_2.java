/*
 * Forwards g and k to LruCache, so a put beyond maxSize evicts the least-recently used entries. k
 * returns the previous value, or null.
 */
package androidx.recyclerview.widget;

import android.util.LruCache;

/**
 * A least-recently-used cache (android.util.LruCache) under short names: g gets, k puts.
 */
public class t1_2 extends LruCache {
    public t1_2(int maxSize) {
        super(maxSize);
    }

    public Object g(Object key) {
        return get(key);
    }

    public Object k(Object key, Object value) {
        return put(key, value);
    }
}
