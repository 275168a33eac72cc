/*
 * Exposes the set's items as a public collection field.
 */
package app.config;

import java.util.Collection;

/** Thin declaration of a CameraX option set: its items. */
public abstract class OptionSet {
    public Collection items;
}
