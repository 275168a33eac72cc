package app.camera2;

/** The scanner plugin's channel side: the session it drives, or null before start. */
public class ScannerChannel {
    public ScannerSession scannerSession;
}
