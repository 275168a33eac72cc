package app.graphimpl;

import app.pipe.GraphListener;

/**
 * Follows the results of a camera graph's 3A requests.
 */
public final class ThreeAListener implements GraphListener {
}
