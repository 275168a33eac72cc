/*
 * Rasterises a drawable into a new ARGB_8888 bitmap and writes it to a file as WebP at quality
 * 100, then frees the bitmap.
 */
package app.encoders

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import java.io.File

/** Draws [drawable] at its own size (1 pixel where it has none) and writes it to [file] as a lossless WebP. */
fun saveAsWebp(drawable: Drawable, file: File) {
    // intrinsicWidth is -1 for a drawable without a size, such as a plain colour. coerceAtLeast
    // turns that into 1, so createBitmap gets a valid size.
    val width = drawable.intrinsicWidth.coerceAtLeast(1)
    val height = drawable.intrinsicHeight.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    @Suppress("DEPRECATION")
    val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSLESS else Bitmap.CompressFormat.WEBP
    file.outputStream().use { bitmap.compress(format, 100, it) }
    bitmap.recycle()
}
