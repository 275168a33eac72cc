/*
 * A callback that takes an untyped value with an int index and returns nothing.
 */
package camerax;

/** Thin declaration of an R8-named CameraX receiver of a converted value with an index. */
public interface p_2 {
    void d(Object value, int index);
}
