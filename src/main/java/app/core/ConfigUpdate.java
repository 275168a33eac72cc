/*
 * Carries an update's options in one public field.
 */
package app.core;

/** Thin declaration of a CameraX configuration update: its options. */
public abstract class ConfigUpdate {
    public Object options;
}
