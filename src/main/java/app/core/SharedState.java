package app.core;

/**
 * State the cameras of one app share.
 */
public class SharedState {
}
