package app.media;

/**
 * Identifies a media period in the player's queue.
 */
public class MediaItemId {
}
