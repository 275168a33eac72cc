/*
 * Immutable outcome of one upload, all three values fixed at construction. redirectUrl may be
 * null, since nothing here checks it.
 */
package backend;

import java.net.URL;

/** How an upload went: the HTTP code, where to go on a redirect, and how long to wait before the next. */
public final class UploadResult {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public UploadResult(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
