package app.barcode;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.camera.TaskDispatcher;

/** The barcodes found in a picture that analyzeImage was given: answered to the pending call on the main thread. */
public final class AnalyzeResultHandler {
    private final BarcodeHandler handler;

    public AnalyzeResultHandler(BarcodeHandler handler) {
        this.handler = handler;
    }

    public void onResult(Object result) {
        new Handler(Looper.getMainLooper()).post(new TaskDispatcher(handler, 9, ScanResultHandler.toMaps((List<?>) result)));
    }
}
