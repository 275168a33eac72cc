/*
 * build changes the given builder itself: with "ab" already in it, text "c" and end ')' give
 * "abc)".
 */
package app.text;

/** Appends a text and a closing character, and gives the whole. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String build(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
