/*
 * A single-method conversion from a time to a sample index.
 */
package extractor;

/** Maps a time in microseconds to a sample index (media3). */
public interface TimestampMapper {
    long clampTimestamp(long timeUs);
}
