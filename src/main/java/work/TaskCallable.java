/*
 * Its one method returns a plain Object, so results carry no type.
 */
package work;

/** Starts work and returns the task that completes with it. */
public interface TaskCallable {
    Object call();
}
