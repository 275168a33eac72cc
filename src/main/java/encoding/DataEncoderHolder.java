/*
 * Keeps a data encoder's configuration as an untyped field.
 */
package encoding;

/** Thin declaration of Firebase's data encoder: its configuration. */
public abstract class DataEncoderHolder {
    public Object config;
}
