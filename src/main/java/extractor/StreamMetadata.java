/*
 * Holds the sample rate and total sample count of FLAC stream metadata.
 */
package extractor;

/** Thin declaration of media3's FLAC stream metadata: its sample rate and its length in samples. */
public abstract class StreamMetadata {
    public int sampleRate;
    public long totalSamples;
}
