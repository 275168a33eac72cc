package app.pipe;

/**
 * Keeps count of the surfaces camera graphs use.
 */
public class SurfaceRegistry {
}
