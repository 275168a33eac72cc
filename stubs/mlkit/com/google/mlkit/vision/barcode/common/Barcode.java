// Stand-in for ML Kit's Barcode: what a scan found.
package com.google.mlkit.vision.barcode.common;

public final class Barcode {
    private final String rawValue;
    private final int format;

    public Barcode(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }

    /** The text the barcode holds. */
    public String getRawValue() {
        return rawValue;
    }

    public int getFormat() {
        return format;
    }
}
