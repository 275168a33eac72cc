package app.barcode;

/** The scanner's start failed: the camera could not be opened or bound. */
public class CameraOpenException extends Exception {
}
