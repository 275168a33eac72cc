package app.graphimpl;

/**
 * The state of a camera graph's 3A controller.
 */
public final class ControllerState {
}
