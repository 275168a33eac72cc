/*
 * Text and cleanup helpers for the HTTP layer: closing a response while dropping checked failures,
 * scanning for a delimiter within a range, and cutting a trimmed substring.
 */
package httputil

import http.HttpResponse

/** OkHttp's text helpers. */
object HttpText {
    /** The client's name in the User-Agent (OkHttp's own). */
    const val CLIENT_NAME = "okhttp"

    fun closeQuietly(response: HttpResponse) {
        // Checked failures from close, such as IOException, are dropped; a RuntimeException is
        // caught only to be rethrown, so it still reaches the caller.
        try {
            response.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }

    /** The index of the first delimiter at or after start, or the length when there is none. */
    fun indexOfDelimiter(text: String, delimiter: Char, start: Int): Int = indexOfDelimiter(text, delimiter, start, text.length)

    /** The index of the first delimiter in start until end, or end when there is none. */
    fun indexOfDelimiter(text: String, delimiter: Char, start: Int, end: Int): Int {
        // Example: for "a=b" with '=' and start 0, indices 0 to 2 are scanned and 1 is returned;
        // with no '=' in the text, end (3) is returned.
        for (i in start until end) {
            if (text[i] == delimiter) {
                return i
            }
        }
        return end
    }

    /** text from start until end, without the white space at either end. */
    fun trimmedSlice(start: Int, end: Int, text: String): String = text.substring(start, end).trim()
}
