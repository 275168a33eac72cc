/*
 * An unchecked exception, so callers need not declare it; the message is kept.
 */
package errors;

/**
 * A method-channel call that the other side does not implement.
 */
public final class MethodNotImplementedException extends RuntimeException {
    public MethodNotImplementedException(String message) {
        super(message);
    }
}
