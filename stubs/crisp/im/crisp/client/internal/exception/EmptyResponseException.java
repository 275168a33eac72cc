// Stand-in for the Crisp chat SDK's exception for settings that did not come
// (im.crisp.client.internal.exception.EmptyResponseException), which is not served.
package im.crisp.client.internal.exception;

public final class EmptyResponseException extends Exception {

    public EmptyResponseException(String message) {
        super(message);
    }
}
