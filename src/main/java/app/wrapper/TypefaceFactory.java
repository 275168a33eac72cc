/*
 * Only a static slot, impl, and a private constructor that rules out instances.
 */
package app.wrapper;

/**
 * Where the typeface maker for this Android version is kept (androidx.core's TypefaceCompat).
 */
public final class TypefaceFactory {
    public static com.bumptech.glide.d_2 impl;

    private TypefaceFactory() {
    }
}
