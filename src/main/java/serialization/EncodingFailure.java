/*
 * An unchecked exception that is raised when a value cannot be encoded.
 */
package serialization;

/** An object could not be encoded (Firebase's EncodingException). */
public class EncodingFailure extends RuntimeException {
    public EncodingFailure(String message) {
        super(message);
    }
}
