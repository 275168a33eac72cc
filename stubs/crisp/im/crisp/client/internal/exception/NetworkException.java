// Stand-in for the Crisp chat SDK's exception for a request that failed on the network
// (im.crisp.client.internal.exception.NetworkException), which is not served.
package im.crisp.client.internal.exception;

public final class NetworkException extends Exception {

    public NetworkException(Throwable cause) {
        super(cause);
    }
}
