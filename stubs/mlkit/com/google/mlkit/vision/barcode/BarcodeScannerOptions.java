// Stand-in for ML Kit's BarcodeScannerOptions: the options a scanner client is made with.
package com.google.mlkit.vision.barcode;

/**
 * Empty here, unlike ML Kit's, which names the formats to scan for.
 */
public class BarcodeScannerOptions {
}
