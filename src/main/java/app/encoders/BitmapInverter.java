/*
 * Produces colour-inverted copies of bitmaps and leaves the source bitmap untouched.
 */
package app.encoders;

import android.graphics.Bitmap;

public final class BitmapInverter {
    private BitmapInverter() {
    }

    /** A copy of the bitmap with every colour inverted and alpha kept: light codes on dark become dark on light. */
    public static Bitmap invert(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // The stride equals the width, so the rows lie end to end in pixels.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // The top byte keeps alpha and the low three bytes flip; for example, 0xFF102030
            // becomes 0xFFEFDFCF.
            pixels[i] = (pixels[i] & 0xff000000) | (~pixels[i] & 0x00ffffff);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
