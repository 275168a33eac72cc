/*
 * Mutable request holder whose public identifier is null until assigned.
 */
package app.font;

/**
 * A request for a downloadable font (androidx.core's FontRequest); identifier names it in cache
 * keys.
 */
public class FontQuery {
    public String identifier;
}
