// Stand-in for ML Kit's ZoomSuggestionOptions: only the callback a scanner zooms through.
package com.google.mlkit.vision.barcode;

public final class ZoomSuggestionOptions {
    private ZoomSuggestionOptions() {
    }

    public interface ZoomCallback {
        /** Asks for the zoom ratio; false when it could not be set. */
        boolean setZoom(float zoomRatio);
    }
}
