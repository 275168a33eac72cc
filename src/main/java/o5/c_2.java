/*
 * A single method that receives an int index and an untyped value.
 */
package o5;

/** Thin declaration of an R8-named receiver of an indexed value. */
public interface c_2 {
    void f(int index, Object value);
}
