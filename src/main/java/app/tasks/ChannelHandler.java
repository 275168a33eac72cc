/*
 * Its one operation fails the task with the given exception.
 */
package app.tasks;

/** Thin declaration of a Play services task being completed. */
public abstract class ChannelHandler {
    public abstract void setException(Exception error);
}
