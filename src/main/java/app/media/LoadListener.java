package app.media;

/**
 * Told of a media load event.
 */
public interface LoadListener {
}
