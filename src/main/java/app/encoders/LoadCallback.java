package app.encoders;

/**
 * Told when the emoji font could not be loaded.
 */
public interface LoadCallback {
    void onFailed(Throwable error);
}
