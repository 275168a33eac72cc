/*
 * One-method Java interface, so a lambda can implement it; the surface is passed as an untyped
 * Object.
 */
package h0;

/**
 * A camera graph that streams draw into: f sets a stream's surface, or clears it with null.
 */
public interface b_2 {
    void f(int streamId, Object surface);
}
