/*
 * Strips one pair of surrounding quote characters from a session segment value and rejects values
 * that are, or would become, empty.
 */
package im.crisp.client.internal.util;

import java.util.Arrays;
import java.util.List;

public final class SessionSegmentParser {

    private static final List<Character> QUOTES = Arrays.asList('\'', '"');

    /**
     * Examples: 'abc' gives abc, 'abc stays as it is, and a lone ' or '' throws, since a length
     * under 3 leaves nothing between the quotes. The opening and closing marks need not match.
     */
    public static String trimQuotes(String raw) {
        int length = raw.length();
        if (length == 0) {
            throw new IllegalArgumentException("Trying to set empty session segment, ignoring...");
        }
        int end = length - 1;
        char first = raw.charAt(0);
        char last = raw.charAt(end);
        String trimmed;
        if (QUOTES.contains(first) && QUOTES.contains(last)) {
            if (length < 3) {
                throw new IllegalArgumentException("Session segment \"" + raw + "\" is empty after trimming quotes (' or \"), ignoring...");
            }
            trimmed = raw.substring(1, end);
        } else {
            trimmed = raw;
        }
        return trimmed;
    }
}
