// Stand-in for ML Kit's BarcodeScanner (its barcode scanning ships native code this JVM cannot load):
// a scanner client with the options it was made with (null: every format).
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public class BarcodeScanner implements Closeable {
    private final BarcodeScannerOptions options;

    BarcodeScanner(BarcodeScannerOptions options) {
        this.options = options;
    }

    public BarcodeScannerOptions getOptions() {
        return options;
    }

    /** Finds the barcodes in the image; the task completes with them (an empty list when there are none). */
    public Task<List<Barcode>> process(InputImage image) {
        throw new UnsupportedOperationException("decoding comes with the scanner");
    }

    @Override
    public void close() {
    }
}
