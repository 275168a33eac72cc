/*
 * Two untyped, mutable fields that start null until filled.
 */
package app.holders;

/**
 * The configuration a camera graph is built for, and the key it is known by.
 */
public final class ConfigHolder {
    public Object graphKey;
    public Object graphConfig;
}
