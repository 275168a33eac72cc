/*
 * Attribute ids for reading gradient colours from XML. A value's index matches its attribute's
 * position, so GRADIENT_COLOR index 0 reads startColor and index 11 reads endY. Reordering either
 * array changes what each index reads.
 */
package app.styleable;

/**
 * The attributes of a gradient colour and of its items, in the order their indices are read.
 */
public final class ColorAttributes {
    public static final int[] GRADIENT_COLOR = {
            android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX,
            android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor,
            android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    public static final int[] GRADIENT_COLOR_ITEM = {android.R.attr.color, android.R.attr.offset};

    private ColorAttributes() {
    }
}
