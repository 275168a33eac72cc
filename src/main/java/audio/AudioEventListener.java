/*
 * One callback, handed the config of the audio track that was released.
 */
package audio;

import audiosink.AudioTrackConfig;

/**
 * Hears an audio sink's events (media3): here, that an audio track has been released.
 */
public interface AudioEventListener {
    void onAudioTrackReleased(AudioTrackConfig config);
}
