package app.tracks;

/**
 * Told when spanned data of a track is dropped.
 */
public interface TrackListener {
}
