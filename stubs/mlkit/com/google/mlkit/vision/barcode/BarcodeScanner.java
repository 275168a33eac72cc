// Stand-in for ML Kit's BarcodeScanner (its barcode scanning ships native code this JVM cannot load).
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public interface BarcodeScanner extends Closeable {
    /** Finds the barcodes in the image; the task completes with them (an empty list when there are none). */
    Task<List<Barcode>> process(InputImage image);

    @Override
    void close();
}
