package app.frames;

/**
 * Frames captured and not yet handed on.
 */
public final class CaptureQueue {
}
