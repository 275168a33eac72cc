// Stand-in for ML Kit's InputImage: a picture to scan, with how far it must turn to be upright.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.net.Uri;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public final class InputImage {
    private final Bitmap bitmap;
    private final Image mediaImage;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, Image mediaImage, int rotationDegrees) {
        this.bitmap = bitmap;
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        // Any rotation is stored as given, while ML Kit's rejects values other than 0, 90, 180 or
        // 270 with an IllegalArgumentException.
        return new InputImage(bitmap, null, rotationDegrees);
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(null, image, rotationDegrees);
    }

    /** The picture the file holds (PNG, JPEG, GIF or BMP); an IOException when it cannot be read. */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        BufferedImage picture;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            picture = in == null ? null : ImageIO.read(in);
        }
        if (picture == null) {
            throw new IOException("Not a picture: " + uri);
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = picture.getRGB(0, 0, width, height, null, 0, width);
        return fromBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888), 0);
    }

    /** The picture when it was given as a bitmap, else null. */
    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    /** The camera frame when it was given as one, else null. */
    public Image getMediaImage() {
        return mediaImage;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
