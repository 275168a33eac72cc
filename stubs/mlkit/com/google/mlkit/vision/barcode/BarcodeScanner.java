// Stand-in for ML Kit's BarcodeScanner (its barcode scanning ships native code this JVM cannot load):
// a scanner client with the options it was made with (null: every format). It decodes with ZXing.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BarcodeScanner implements Closeable {
    private static final Map<DecodeHintType, Object> HINTS = Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE);

    private final BarcodeScannerOptions options;

    BarcodeScanner(BarcodeScannerOptions options) {
        this.options = options;
    }

    public BarcodeScannerOptions getOptions() {
        return options;
    }

    /** Finds the barcodes in the image; the task completes with them (an empty list when there are none). */
    public Task<List<Barcode>> process(InputImage image) {
        List<Barcode> barcodes = new ArrayList<>();
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(luminance(image)));
            // The scanner's options are never consulted here, so every format ZXing reads is
            // searched, while ML Kit's scanner looks only for the formats its options name.
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, HINTS)) {
                barcodes.add(new Barcode(result.getText(), formatOf(result.getBarcodeFormat())));
            }
        } catch (NotFoundException e) {
            // No barcode in the picture.
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
        // Decoding runs on the calling thread, so the task is already complete when returned,
        // unlike ML Kit's, which completes later.
        return Tasks.forResult(barcodes);
    }

    /** The picture's brightness: a bitmap's pixels, or a camera frame's Y plane. */
    private static LuminanceSource luminance(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        }
        Image frame = image.getMediaImage();
        Image.Plane y = frame.getPlanes()[0];
        ByteBuffer buffer = y.getBuffer().duplicate();
        buffer.rewind();
        byte[] data = new byte[y.getRowStride() * frame.getHeight()];
        buffer.get(data, 0, Math.min(buffer.remaining(), data.length));
        return new PlanarYUVLuminanceSource(data, y.getRowStride(), frame.getHeight(), 0, 0, frame.getWidth(), frame.getHeight(), false);
    }

    /** The format number of a barcode ZXing read. */
    private static int formatOf(BarcodeFormat format) {
        switch (format) {
            case CODE_128: return Barcode.FORMAT_CODE_128;
            case CODE_39: return Barcode.FORMAT_CODE_39;
            case CODE_93: return Barcode.FORMAT_CODE_93;
            case CODABAR: return Barcode.FORMAT_CODABAR;
            case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
            case EAN_13: return Barcode.FORMAT_EAN_13;
            case EAN_8: return Barcode.FORMAT_EAN_8;
            case ITF: return Barcode.FORMAT_ITF;
            case QR_CODE: return Barcode.FORMAT_QR_CODE;
            case UPC_A: return Barcode.FORMAT_UPC_A;
            case UPC_E: return Barcode.FORMAT_UPC_E;
            case PDF_417: return Barcode.FORMAT_PDF417;
            case AZTEC: return Barcode.FORMAT_AZTEC;
            default: return Barcode.FORMAT_UNKNOWN;
        }
    }

    @Override
    public void close() {
    }
}
