/*
 * Declares a one-shot task: scheduledAt records when it is due, and subclasses supply execute.
 */
package app.appmeasurement;

/** A measurement task that runs once at a scheduled time. */
public abstract class DelayedTask {
    /** When it is due; 0 when it is not scheduled. */
    public long scheduledAt;

    public abstract void execute();
}
