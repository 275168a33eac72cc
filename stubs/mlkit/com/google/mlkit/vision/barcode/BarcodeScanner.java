// Stand-in for ML Kit's BarcodeScanner: a scanner client with the options it was made with (null: every format).
package com.google.mlkit.vision.barcode;

public class BarcodeScanner {
    private final BarcodeScannerOptions options;

    BarcodeScanner(BarcodeScannerOptions options) {
        this.options = options;
    }

    public BarcodeScannerOptions getOptions() {
        return options;
    }
}
