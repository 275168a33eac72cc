// Stand-in for the Crisp chat SDK's exception for a website id that gives no valid URL
// (im.crisp.client.internal.exception.WebsiteIdException), which is not served.
package im.crisp.client.internal.exception;

public final class WebsiteIdException extends Exception {

    public WebsiteIdException(String message, Throwable cause) {
        super(message, cause);
    }
}
