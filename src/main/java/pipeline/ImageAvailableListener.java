/*
 * Single-method callback, so Java lambdas can implement it.
 */
package pipeline;

/** Told that an image reader has an image. */
public interface ImageAvailableListener {
    void incrementAndRun(ImageSource source);
}
