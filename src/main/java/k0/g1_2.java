/*
 * Immutable point; callers must pass values already within 0 to 1, since the constructor stores
 * them unchecked.
 */
package k0;

/**
 * A metering point in normalised coordinates: a is x and b is y, each from 0 to 1.
 */
public final class g1_2 {
    public final float a;
    public final float b;

    public g1_2(float x, float y) {
        this.a = x;
        this.b = y;
    }
}
