package app.pipe;

/**
 * Identifies one camera graph.
 */
public class GraphKey {
}
