/*
 * Subclasses supply scheduleNext, the single hook shown for moving on to the next task.
 */
package app.work;

/** Thin declaration of an executor that runs its tasks one at a time: after each, the next is scheduled. */
public abstract class SerialRunner {
    public abstract void scheduleNext();
}
