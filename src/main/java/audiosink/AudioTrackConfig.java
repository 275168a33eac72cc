package audiosink;

/**
 * How an audio track was set up (media3).
 */
public class AudioTrackConfig {
}
