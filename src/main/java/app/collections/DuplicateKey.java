/*
 * Keeps a repeated key with both its values, so the failure can be thrown later than it was found.
 */
package app.collections;

/**
 * A key given twice to a map builder, with both its values.
 */
public final class DuplicateKey {
    public final Object key;
    public final Object first;
    public final Object second;

    public DuplicateKey(Object key, Object first, Object second) {
        this.key = key;
        this.first = first;
        this.second = second;
    }

    /**
     * For example, key a with values 1 and then 2 gives "Multiple entries with same key: a=1 and
     * a=2".
     */
    public RuntimeException toThrowable() {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + first + " and " + key + "="
                + second);
    }
}
