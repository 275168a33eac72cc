/*
 * Subclasses of Player must supply currentState, returned as an untyped Object.
 */
package app.player;

import app.playback.Player;

/**
 * The player implementation; currentState is its present timeline.
 */
public abstract class PlayerImpl extends Player {
    public abstract Object currentState();
}
