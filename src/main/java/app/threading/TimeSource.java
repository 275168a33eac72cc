package app.threading;

/**
 * Tells the time for the camera pipe.
 */
public class TimeSource {
}
