/*
 * join puts the number's decimal text between the two strings, so join(3, "a", "b") gives "a3b".
 */
package app.text;

/**
 * Messages built from a number between two texts.
 */
public final class Messages {
    private Messages() {
    }

    public static String join(int number, String before, String after) {
        return before + number + after;
    }
}
