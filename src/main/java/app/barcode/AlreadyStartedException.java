package app.barcode;

/** The scanner's start failed: start came while the scanner was already started. */
public class AlreadyStartedException extends Exception {
}
