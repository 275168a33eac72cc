/*
 * Plain holder whose public loader field is null until something assigns it.
 */
package app.fonts;

/**
 * An emoji font request and the loader that runs it.
 */
public class FontRequestLoader {
    public FontLoader loader;
}
