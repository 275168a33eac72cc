package app.frames;

/**
 * The state of a camera graph.
 */
public final class GraphStateHolder {
}
