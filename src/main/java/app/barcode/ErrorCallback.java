package app.barcode;

/** Told the message of an error met while analysing a frame. */
public interface ErrorCallback {
    void onError(String message);
}
