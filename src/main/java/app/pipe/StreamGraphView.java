package app.pipe;

/**
 * The streams of a camera graph.
 */
public interface StreamGraphView {
}
