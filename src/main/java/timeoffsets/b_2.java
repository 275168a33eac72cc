/*
 * Wraps another offset with a long shift; both fields are fixed at construction.
 */
package timeoffsets;

/**
 * An offset moved by a number of units.
 */
public final class b_2 implements d_2 {
    public final long shift;
    public final d_2 offset;

    public b_2(long shift, d_2 offset) {
        this.shift = shift;
        this.offset = offset;
    }
}
