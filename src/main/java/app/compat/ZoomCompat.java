package app.compat;

/**
 * How a camera zooms.
 */
public interface ZoomCompat {
}
