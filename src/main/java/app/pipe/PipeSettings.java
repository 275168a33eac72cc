package app.pipe;

/**
 * How strictly the camera pipe checks its callers.
 */
public class PipeSettings {
}
