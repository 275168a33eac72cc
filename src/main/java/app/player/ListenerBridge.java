/*
 * The bridge reaches the collector through its mutable owner field.
 */
package app.player;

/**
 * Hands media events of a player to the player's analytics collector.
 */
public class ListenerBridge {
    public Owner owner;

    public static class Owner {
        public Object collector;
    }
}
