/*
 * A single-method callback that takes one value and returns an Object.
 */
package app.camera;

/** A function of one argument that returns nothing (Void). */
public interface VoidFunction {
    Object invoke(Object value);
}
