/*
 * Mutable holder for one provider font's result code, which any caller can read and set.
 */
package app.font;

/**
 * One font a font provider gave (androidx.core's FontInfo); resultCode 0 means it can be used.
 */
public class FontEntry {
    public int resultCode;
}
