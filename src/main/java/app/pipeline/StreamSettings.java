package app.pipeline;

/**
 * The stream settings a use case is attached with.
 */
public class StreamSettings {
}
