/*
 * Single-method interface, so a lambda can implement it; it gets only a message.
 */
package callbacks;

/** Told the message of a failure. */
public interface SuspendProvider {
    void fail(String message);
}
