/*
 * One step in chaining futures: apply returns the future whose result becomes the next value in
 * the chain.
 */
package futureutil;

import com.google.common.util.concurrent.ListenableFuture;

/** Turns a value into a future of the next value (Guava's AsyncFunction). */
public interface AsyncTransform {
    ListenableFuture apply(Object input);
}
