/*
 * getInstance reads the volatile field once into a local. The null check and the return therefore
 * see the same value, even if another thread writes instance in between.
 */
package app.transport;

/** Thin declaration of DataTransport's runtime: its uploader. */
public abstract class TransportHub {
    private static volatile TransportHub instance;

    public Uploader uploader;

    /** The runtime; it fails until DataTransport is initialized. */
    public static TransportHub getInstance() {
        TransportHub hub = instance;
        if (hub == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return hub;
    }

    public interface Uploader {
        /** Uploads what is stored for the target; the attempt number starts at 1. */
        void upload(TransportTarget target, int attempt);
    }
}
