// Stand-in for the Crisp chat SDK's cache buster (im.crisp.client.internal.request.CacheBuster), which
// is not served: a value that differs from one request to the next.
package im.crisp.client.internal.request;

public final class CacheBuster {

    public static String create() {
        return Long.toString(System.currentTimeMillis());
    }
}
