package app.playback;

/**
 * A media player.
 */
public class Player {
}
