package camera.impl;

/**
 * Listens to a task's end, however it ends.
 */
public interface CompletionListener {
}
