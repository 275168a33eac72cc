package app.flows;

/**
 * A stream of states.
 */
public class StateStream {
}
