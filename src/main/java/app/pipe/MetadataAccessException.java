/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package app.pipe;

/**
 * Camera metadata could not be read (for example while Do Not Disturb mode blocks it).
 */
public final class MetadataAccessException extends Exception {
    public MetadataAccessException(String message) {
        super(message);
    }
}
