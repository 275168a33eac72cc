/*
 * Converts an analyzed camera frame to a Bitmap through its delegate's toBitmap.
 */
package util;

import android.graphics.Bitmap;

import cameracore.AnalyzedImage;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The frame as an ARGB bitmap (CameraX's conversion). */
    public static Bitmap toBitmap(AnalyzedImage image) {
        return image.delegate.toBitmap();
    }
}
