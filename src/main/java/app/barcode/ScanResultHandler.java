package app.barcode;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import cameracore.AnalyzedImage;

import kotlin.jvm.internal.Ref;

/** The barcodes found in one camera frame: reported when there are any, then the frame is released. */
public final class ScanResultHandler {
    private final ScannerSession session;
    private final AnalyzedImage image;
    private final InputImage inputImage;
    private final AtomicBoolean released;
    private final Ref.ObjectRef bitmapHolder;

    public ScanResultHandler(ScannerSession session, AnalyzedImage image, InputImage inputImage, AtomicBoolean released, Ref.ObjectRef bitmapHolder) {
        this.session = session;
        this.image = image;
        this.inputImage = inputImage;
        this.released = released;
        this.bitmapHolder = bitmapHolder;
    }

    public void onResult(Object result) {
        List<Map<String, Object>> barcodes = toMaps((List<?>) result);
        ScannerSession.releaseFrame(released, bitmapHolder, image);
        if (!barcodes.isEmpty() && session.resultCallback != null) {
            session.resultCallback.invoke(barcodes);
        }
    }

    /** Each barcode as the map Dart reads: its text (rawValue) and its format. */
    static List<Map<String, Object>> toMaps(List<?> barcodes) {
        List<Map<String, Object>> maps = new ArrayList<>();
        if (barcodes == null) {
            return maps;
        }
        for (Object item : barcodes) {
            Barcode barcode = (Barcode) item;
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("rawValue", barcode.getRawValue());
            map.put("format", barcode.getFormat());
            maps.add(map);
        }
        return maps;
    }
}
