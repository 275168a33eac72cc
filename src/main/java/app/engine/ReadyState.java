/*
 * These are the four lifecycle states a transport can be in; Transport.readyState holds the
 * current one.
 */
package app.engine;

/** The states of an engine.io transport. */
public enum ReadyState {
    OPENING,
    OPEN,
    CLOSED,
    PAUSED
}
