package app.capture;

/** Thin declaration of a camera state listener. */
public interface StateListener {
}
