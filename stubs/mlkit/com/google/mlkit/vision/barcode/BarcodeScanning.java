// Stand-in for ML Kit's BarcodeScanning (native code the JVM cannot load): the entry point that gives a scanner client.
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    /** A client for every barcode format. */
    public static BarcodeScanner getClient() {
        return new BarcodeScanner(null);
    }

    /** A client for the formats the options name. */
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        // The options are kept but never limit the formats here, unlike ML Kit.
        return new BarcodeScanner(options);
    }
}
