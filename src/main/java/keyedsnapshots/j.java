/*
 * Holds a public, mutable long array; an empty or null array leaves no key value.
 */
package keyedsnapshots;

/**
 * A snapshot keyed by the first of its values (e).
 */
public final class j {
    public long[] e;
}
