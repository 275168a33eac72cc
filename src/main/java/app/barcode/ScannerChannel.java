package app.barcode;

/** The scanner plugin's channel side: the session it drives. */
public class ScannerChannel {
    public ScannerSession scannerSession;
}
