package camera.impl;

/**
 * Marker for the completion listeners of the camera integration.
 */
public interface CompletionListener {
}
