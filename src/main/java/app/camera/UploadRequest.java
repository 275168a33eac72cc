/*
 * An immutable triple of destination, payload and key for one upload. All three are untyped
 * Objects, so readers must cast them.
 */
package app.camera;

/** An upload for DataTransport's CCT backend: where to, with which API key, and what. */
public final class UploadRequest {
    public final Object url;
    public final Object body;
    public final Object apiKey;

    public UploadRequest(Object url, Object body, Object apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
