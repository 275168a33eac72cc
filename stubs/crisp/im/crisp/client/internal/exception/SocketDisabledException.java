// Stand-in for the Crisp chat SDK's exception for a prelude without a chat socket
// (im.crisp.client.internal.exception.SocketDisabledException), which is not served.
package im.crisp.client.internal.exception;

public final class SocketDisabledException extends Exception {

    public SocketDisabledException(String message) {
        super(message);
    }
}
