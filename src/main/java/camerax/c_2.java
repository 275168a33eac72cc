/*
 * An immutable holder of a single boolean, fixed at construction.
 */
package camerax;

/**
 * A camera configuration with one switch.
 */
public final class c_2 {
    public final boolean a;

    public c_2(boolean a) {
        this.a = a;
    }
}
