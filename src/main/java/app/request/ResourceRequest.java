/*
 * Each request owns a final lock object, fixed at construction, alongside a replaceable verifier
 * and the abstract ready callback.
 */
package app.request;

/** Thin declaration of a Glide request: told when its resource is ready. */
public abstract class ResourceRequest {
    public final Object lock = new Object();
    public Verifier verifier;

    public abstract void onResourceReady(Object resource, int dataSource);

    public interface Verifier {
        void verify();
    }
}
