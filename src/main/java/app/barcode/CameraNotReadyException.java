package app.barcode;

/** A camera action came before the camera was bound. */
public final class CameraNotReadyException extends Exception {
}
