/*
 * Passes the current camera state to a given listener through notifyListener.
 */
package app.capture;

/** Thin declaration of what tells a camera state listener the current state. */
public interface StateNotifier {
    void notifyListener(StateListener listener);
}
