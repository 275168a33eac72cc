package app.pipeline;

/**
 * A use case's session configuration.
 */
public class SessionSetup {
}
