package app.pipe;

/**
 * Listens to a camera graph's requests.
 */
public interface GraphListener {
}
