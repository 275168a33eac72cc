/*
 * Two abstract methods, each taking a Context and an int style: one takes an array of FontEntry,
 * the other a List. Subclasses decide how the Typeface is built.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Typeface;

import app.font.FontEntry;

import java.util.List;

/**
 * Makes typefaces from the fonts a font provider gave (androidx.core's TypefaceCompat): b from one
 * family, c from several families, the later ones as fallbacks.
 */
public abstract class d_2 {
    public abstract Typeface b(Context context, FontEntry[] fonts, int style);

    public abstract Typeface c(Context context, List families, int style);
}
