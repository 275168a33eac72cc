/*
 * A single callback with no arguments, called for each becoming-noisy event.
 */
package connection;

/**
 * Told when audio is about to become noisy (headphones unplugged).
 */
public interface ConnectionOptions {
    void onAudioBecomingNoisy();
}
