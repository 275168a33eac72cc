package app.barcode;

/** The scanner's start failed: no camera provider, so no camera, was available. */
public class NoCameraException extends Exception {
}
