package app.playback;

/**
 * A period of a player's timeline.
 */
public class Period {
}
