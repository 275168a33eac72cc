/*
 * apply takes the current state and returns the next, both as untyped Objects.
 */
package app.transforms;

/** Turns a state into the next one. */
public interface StateTransform {
    Object apply(Object state);
}
