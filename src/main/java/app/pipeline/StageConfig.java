package app.pipeline;

/**
 * The configuration of the still-capture use case.
 */
public class StageConfig {
}
