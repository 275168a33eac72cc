package app.core;

/** Thin declaration of a CameraX options bundle. */
public abstract class OptionBundle {
}
