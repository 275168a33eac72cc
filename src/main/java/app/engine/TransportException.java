/*
 * Checked exception for transport failures that keeps the message and the underlying Exception as
 * its cause.
 */
package app.engine;

/** An engine.io transport failed. */
public class TransportException extends Exception {
    public TransportException(String message, Exception cause) {
        super(message, cause);
    }
}
