// Stand-in for a printer beside the device: pictures of barcodes, made with ZXing's writer, to hold in front of a camera or to open.
package host;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class Pictures {
    /** Writes a PNG of a barcode (kind qr or code128) holding the text, or of a blank page (kind blank). */
    public static void write(File file, String kind, String text) throws IOException, WriterException {
        BitMatrix matrix;
        switch (kind) {
            case "qr": matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300); break;
            case "code128": matrix = new MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, 400, 150); break;
            case "blank": matrix = new BitMatrix(300, 300); break;
            default: throw new IllegalArgumentException("qr, code128 or blank: " + kind);
        }
        BufferedImage picture = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                picture.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        File folder = file.getAbsoluteFile().getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
        ImageIO.write(picture, "png", file);
    }

    private Pictures() {
    }
}
